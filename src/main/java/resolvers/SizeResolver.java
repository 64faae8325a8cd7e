package resolvers;

/**
 * LoadingWavy's size resolver; LoadingWavy only builds it with its code.
 */
public class SizeResolver {
    public final int code;

    public SizeResolver(int code) {
        this.code = code;
    }
}
