package dots;

/**
 * Defaults of LoadingWavy's dots.
 */
public class DotDefaults {
    public static final int color = 0xFF1A237E;
}
