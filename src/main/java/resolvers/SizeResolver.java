package resolvers;

/**
 * R8-merged helper of LoadingWavy (inlined library code); LoadingWavy only builds it with its code.
 */
public class SizeResolver {
    public final int code;

    public SizeResolver(int code) {
        this.code = code;
    }
}
