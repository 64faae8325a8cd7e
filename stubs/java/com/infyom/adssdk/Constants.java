// Stand-in for the ad SDK's static state com.infyom.adssdk.Constants.
package com.infyom.adssdk;

public class Constants {
    /** Stays false: no ad is ever shown. */
    public static boolean isAdShowing = false;
}
