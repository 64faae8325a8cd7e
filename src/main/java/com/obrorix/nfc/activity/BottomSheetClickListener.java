package com.obrorix.nfc.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.obrorix.nfc.R;
import com.obrorix.nfc.utils.StringUtils;

/**
 * Action 0 shares the app as plain text; every other action opens the privacy policy. Both paths
 * end with the same x0 check and N(false, false), whatever the outcome.
 */
public final class BottomSheetClickListener implements View.OnClickListener {
    public final int action;

    public final ShareBottomSheetFragment host;

    public BottomSheetClickListener(final ShareBottomSheetFragment shareBottomSheetFragment, final int n) {
        this.action = n;
        this.host = shareBottomSheetFragment;
    }

    @Override
    public final void onClick(View view) {
        final int action = this.action;
        final ShareBottomSheetFragment host = this.host;
        switch (action) {
            default: {
                // The policy link is only opened when a connection is reported; otherwise a short
                // toast is shown instead.
                if (StringUtils.isConnectingToInternet(host.f())) {
                    host.L(new Intent("android.intent.action.VIEW", Uri.parse(StringUtils.PRIVACY_POLICY_URL)));
                }
                else {
                    Toast.makeText(host.f(), R.string.no_internet, android.widget.Toast.LENGTH_SHORT).show();
                }
                final Dialog baseDialog = host.x0;
                if (baseDialog instanceof k5.g_2) {
                    final k5.g_2 dialog = (k5.g_2)baseDialog;
                    if (dialog.w == null) {
                        dialog.e();
                    }
                    final boolean behaviorFlag = dialog.w.I;
                }
                host.N(false, false);
                return;
            }
            case 0: {
                try {
                    // Intent.createChooser makes the system show an app picker every time, titled
                    // "choose one".
                    final Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.SUBJECT", host.G().getResources().getString(R.string.app_name));
                    intent.putExtra("android.intent.extra.TEXT", "\n Let me recommend you this application https://play.google.com/store/apps/details?id=com.example.nfc");
                    host.L(Intent.createChooser(intent, "choose one"));
                }
                catch (Exception ex) {
                    // sharing is best-effort; the sheet is dismissed either way
                }
                final Dialog baseDialog = host.x0;
                if (baseDialog instanceof k5.g_2) {
                    final k5.g_2 dialog = (k5.g_2)baseDialog;
                    if (dialog.w == null) {
                        dialog.e();
                    }
                    final boolean behaviorFlag = dialog.w.I;
                }
                host.N(false, false);
                return;
            }
        }
    }
}
