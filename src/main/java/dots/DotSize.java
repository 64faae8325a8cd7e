package dots;

/**
 * LoadingWavy's size presets, 10, 15, 20, 30 and 40 px by ordinal.
 */
public enum DotSize {
    TINY, SMALL, MEDIUM, LARGE, HUGE
}
