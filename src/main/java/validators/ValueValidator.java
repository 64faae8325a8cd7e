package validators;

/**
 * R8-merged helper of LoadingWavy (inlined library code); LoadingWavy only builds it with its code.
 */
public class ValueValidator {
    public final int code;

    public ValueValidator(int code) {
        this.code = code;
    }
}
