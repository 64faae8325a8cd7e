package validators;

/**
 * LoadingWavy's count resolver; LoadingWavy only builds it with its code.
 */
public class ValueValidator {
    public final int code;

    public ValueValidator(int code) {
        this.code = code;
    }
}
