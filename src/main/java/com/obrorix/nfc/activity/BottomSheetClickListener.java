/*
 * Click handler for the share sheet's rows, built by ShareBottomSheetFragment with codes 0 and 1.
 * It keeps only its code and the host fragment, starts a system intent from that fragment, and
 * then dismisses it.
 */
package com.obrorix.nfc.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.obrorix.nfc.R;
import com.obrorix.nfc.utils.StringUtils;

/**
 * Action 0 shares the app as plain text; every other action opens the privacy policy. Both paths
 * end by dismissing the sheet, whatever the outcome.
 */
public final class BottomSheetClickListener implements View.OnClickListener {
    /**
     * 0 selects sharing; any other value, including the 1 used by the fragment, selects the
     * privacy policy.
     */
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
                // The policy page needs a connection, so offline a toast is shown instead of
                // starting a browser.
                if (StringUtils.isConnectingToInternet(host.getActivity())) {
                    host.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(StringUtils.PRIVACY_POLICY_URL)));
                }
                else {
                    Toast.makeText(host.getActivity(), R.string.no_internet, android.widget.Toast.LENGTH_SHORT).show();
                }
                host.dismiss();
                return;
            }
            case 0: {
                try {
                    final Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.SUBJECT", host.requireContext().getResources().getString(R.string.app_name));
                    // The store link is built from the running package name, so it follows
                    // whatever id the app is installed under.
                    intent.putExtra("android.intent.extra.TEXT", "\n Let me recommend you this application https://play.google.com/store/apps/details?id=" + host.requireContext().getPackageName());
                    // The chooser makes the user pick a target app each time. The catch also
                    // covers requireContext throwing when the fragment is detached and a missing
                    // handler for the intent.
                    host.startActivity(Intent.createChooser(intent, "choose one"));
                }
                catch (Exception ex) {
                    // sharing is best-effort; the sheet is dismissed either way
                }
                host.dismiss();
                return;
            }
        }
    }
}
