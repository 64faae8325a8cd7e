package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads by this name, as the binding generator writes it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.obrorix.nfc.DataBinderMapperImpl());
  }
}
