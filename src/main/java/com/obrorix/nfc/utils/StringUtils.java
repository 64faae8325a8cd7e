/*
 * Holds app-wide helpers: the privacy policy link, a single progress dialog driven by setProgress,
 * and a network check. The dialog lives in one static field, so show and hide calls from any
 * screen act on that same dialog.
 */
package com.obrorix.nfc.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import com.obrorix.nfc.R;
import com.obrorix.nfc.databinding.DialogProgressBinding;

public class StringUtils {

    public static final String PRIVACY_POLICY_URL = "https://obrorix.example/privacy-policy";

    /**
     * Null whenever the last setProgress call did not create a dialog.
     */
    private static Dialog progressDialog;

    /**
     * Shows (true) or hides (false) the one progress dialog; showing it again replaces the last one.
     */
    public static void setProgress(Context context, boolean show) {
        // Any dialog still showing is dismissed first, so calling setProgress(ctx, true) twice in
        // a row leaves one dialog on screen, not two stacked.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
        if (show) {
            DialogProgressBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_progress, null, false);
            progressDialog = new Dialog(context);
            progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            progressDialog.setContentView(binding.getRoot());
            // Not cancelable, so neither Back nor a tap outside closes it; only setProgress(ctx,
            // false) does.
            progressDialog.setCancelable(false);
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            progressDialog.show();
        }
    }

    public static boolean isConnectingToInternet(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, which yields false instead
        // of an exception.
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
