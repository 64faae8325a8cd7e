// Stand-in for the ad SDK's big native-ad loader com.infyom.adssdk.adUtils.nativeAd.NativeUtilsBig: no ad is ever shown.
package com.infyom.adssdk.adUtils.nativeAd;

import android.content.Context;
import android.view.View;

public class NativeUtilsBig {

    public NativeUtilsBig(Context context, View container) {
    }

    /**
     * Loads no ad: the container stays as it is.
     */
    public void load_native() {
    }
}
