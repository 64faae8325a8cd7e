package styleable;

import com.obrorix.nfc.R;

/**
 * LoadingWavy's attributes: dots_color, dots_count, dots_duration, dots_size (indices 0..3).
 */
public class WavyStyleable {
    public static final int[] loadingWavy = R.styleable.LoadingWavy;
}
