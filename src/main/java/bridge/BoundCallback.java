package bridge;

import com.obrorix.nfc.SplashListener;
import com.obrorix.nfc.activity.SplashActivity;

/**
 * The splash listener bound to its SplashActivity.
 */
public final class BoundCallback implements SplashListener {
    public final SplashActivity target;

    public BoundCallback(SplashActivity target) {
        this.target = target;
    }
}
