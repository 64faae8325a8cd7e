// Stand-in for the ad SDK's ads-list entry com.infyom.adssdk.adModel.Datum: the ad ids of one app.
package com.infyom.adssdk.adModel;

import com.google.gson.annotations.SerializedName;

public class Datum {
    @SerializedName("first_ads_type")
    private String firstAdsType;
    @SerializedName("second_ads_type")
    private String secondAdsType;
    @SerializedName("third_ads_type")
    private String thirdAdsType;
    @SerializedName("banner_ads1")
    private String bannerAds1;
    @SerializedName("banner_ads2")
    private String bannerAds2;
    @SerializedName("banner_ads3")
    private String bannerAds3;
    @SerializedName("inter_ads1")
    private String interAds1;
    @SerializedName("inter_ads2")
    private String interAds2;
    @SerializedName("inter_ads3")
    private String interAds3;
    @SerializedName("native_ads1")
    private String nativeAds1;
    @SerializedName("native_ads2")
    private String nativeAds2;
    @SerializedName("native_ads3")
    private String nativeAds3;
    @SerializedName("fb_inter")
    private String fbInter;
    @SerializedName("fb_banner")
    private String fbBanner;
    @SerializedName("fb_native")
    private String fbNative;
    @SerializedName("open_ads")
    private String openAds;
    @SerializedName("is_splash_ads")
    private int isSplashAds;
    @SerializedName("ads_time")
    private int adsTime;

    public String getFirstAdsType() {
        return firstAdsType;
    }

    public String getSecondAdsType() {
        return secondAdsType;
    }

    public String getThirdAdsType() {
        return thirdAdsType;
    }

    public String getBannerAds1() {
        return bannerAds1;
    }

    public String getBannerAds2() {
        return bannerAds2;
    }

    public String getBannerAds3() {
        return bannerAds3;
    }

    public String getInterAds1() {
        return interAds1;
    }

    public String getInterAds2() {
        return interAds2;
    }

    public String getInterAds3() {
        return interAds3;
    }

    public String getNativeAds1() {
        return nativeAds1;
    }

    public String getNativeAds2() {
        return nativeAds2;
    }

    public String getNativeAds3() {
        return nativeAds3;
    }

    public String getFbInter() {
        return fbInter;
    }

    public String getFbBanner() {
        return fbBanner;
    }

    public String getFbNative() {
        return fbNative;
    }

    public String getOpenAds() {
        return openAds;
    }

    public int getIsSplashAds() {
        return isSplashAds;
    }

    public int getAdsTime() {
        return adsTime;
    }
}
