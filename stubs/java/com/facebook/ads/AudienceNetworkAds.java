// Stand-in for Facebook Audience Network's com.facebook.ads.AudienceNetworkAds: no ad is ever shown.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {

    /**
     * Nothing to set up.
     */
    public static void initialize(Context context) {
    }
}
