/*
 * After an interstitial closes on the help screen, starts StartActivity from the captured
 * HelpActivity; the switch has only a default branch, so every code does this.
 */
package callbacks;

import android.content.Intent;

import com.infyom.adssdk.aditerface.Interstitial;
import com.obrorix.nfc.activity.HelpActivity;
import com.obrorix.nfc.activity.StartActivity;

/**
 * Runs after an interstitial closes: 20 opens the card reader from the help screen.
 */
public final class InterstitialCallback implements Interstitial {
    public final int code;
    public final Object target;

    public InterstitialCallback(int code, Object target) {
        this.code = code;
        this.target = target;
    }

    @Override
    public final void onAdClose(boolean z) {
        switch (this.code) {
            default:
                // target must be a HelpActivity, or the cast throws.
                HelpActivity helpActivity = (HelpActivity) this.target;
                helpActivity.startActivity(new Intent(helpActivity, StartActivity.class));
                return;
        }
    }
}
