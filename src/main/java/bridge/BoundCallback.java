package bridge;

import com.obrorix.nfc.SplashListener;

/**
 * The splash listener bound to its SplashActivity.
 */
public final class BoundCallback implements SplashListener {
    public final Object target;

    public BoundCallback(Object target) {
        this.target = target;
    }
}
