// Stand-in for the ad SDK's resource class com.infyom.adssdk.R: the ad-row ids, declared by the app (res/values/ids.xml).
package com.infyom.adssdk;

public final class R {
    public static final class id {
        public static final int rl_native = com.obrorix.nfc.R.id.rl_native;
        public static final int tv_space = com.obrorix.nfc.R.id.tv_space;
    }
}
