package app.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import recycler.ItemHolder;

/**
 * The container and spacer text that PhotoAppAds.showNative fills on an ad row.
 */
public final class NativeAdViewHolder extends ItemHolder {
    public RelativeLayout adContainer;
    public TextView spaceText;

    public NativeAdViewHolder(View view) {
        super(view);
    }
}
