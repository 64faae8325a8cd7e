/*
 * Holds the container and spacer text that the ad SDK fills when CardTypeAdapter binds an ad row.
 */
package app.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class NativeAdViewHolder extends RecyclerView.ViewHolder {
    public RelativeLayout adContainer;
    public TextView spaceText;

    public NativeAdViewHolder(View view) {
        super(view);
    }
}
