package dots;

/**
 * Defaults of LoadingWavy's dots (inlined library code).
 */
public class DotDefaults {
    public static final int color = 0xFF1A237E;
}
