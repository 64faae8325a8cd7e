/*
 * Wraps the app's default SharedPreferences in typed getters and setters for ad settings, country
 * and currency choices, a card id, a stored hash and first-run flags. sharedClass is the only way
 * to get an instance; each call makes a new wrapper, but all of them read and write the same
 * preferences file, so a value set through one is seen through any other. Each getter returns a
 * fixed default when its key is absent. Most setters use apply, which updates memory at once and
 * writes to disk in the background, while setCurrency, setCountryFlag, setCountryISO, setCountryId
 * and setPasswordHash use commit, which blocks until the write is done.
 */
package com.obrorix.nfc.provider;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class AccountProvider {

    /**
     * Key read and written by getCountryISO and setCountryISO.
     */
    public static final String KEY_COUNTRY = "key_country";
    /**
     * Same text as the literal used in getCountryFlag and setCountryFlag, so it names that entry;
     * changing one without the other splits them into two entries.
     */
    public static final String KEY_COUNTRY_FLAG = "key_country_flag";
    private final SharedPreferences sharedPreferences;

    /**
     * Private, so instances come only from sharedClass.
     */
    private AccountProvider(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }


    /**
     * Returns a new wrapper on every call; this is cheap and causes no conflict, because the
     * default preferences object behind each wrapper is the same file.
     */
    public static AccountProvider sharedClass(Context context) {
        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return new AccountProvider(sharedPreferences);
    }

    /**
     * Keys for ad settings; each has a getter and setter below, and nothing here checks what
     * values are stored under them.
     */
    public static final String KEY_FIRST_ADS_TYPE = "key_first_ads_type";
    public static final String KEY_SECOND_ADS_TYPE = "key_second_ads_type";
    public static final String KEY_THIRD_ADS_TYPE = "key_third_ads_type";
    public static final String KEY_BANNER_ADS1 = "key_banner_ads1";
    public static final String KEY_BANNER_ADS2 = "key_banner_ads2";
    public static final String KEY_BANNER_ADS3 = "key_banner_ads3";
    public static final String KEY_INTERSTITIAL_ADS1 = "key_inter_ads1";
    public static final String KEY_INTERSTITIAL_ADS2 = "key_inter_ads2";
    public static final String KEY_INTERSTITIAL_ADS3 = "key_inter_ads3";
    public static final String KEY_NATIVE1 = "key_native_ads1";
    public static final String KEY_NATIVE2 = "key_native_ads2";
    public static final String KEY_NATIVE3 = "key_native_ads3";
    public static final String KEY_FB_INTER = "key_inter_fb_ads";
    public static final String KEY_FB_BANNER = "key_banner_fb_ads";
    public static final String KEY_FB_NATIVE = "key_native_fb_ads";
    public static final String KEY_OPEN_ADS = "key_open_ads";
    public static final String KEY_IS_SPLASH_ADS = "key_is_splash_ads";
    public static final String KEY_ADS_TIME = "key_ads_time";

    /**
     * Returns 0 when nothing is stored; getInt throws ClassCastException if the key holds a value
     * of another type.
     */
    public int getAdsTime() {
        return sharedPreferences.getInt(KEY_ADS_TIME, 0);
    }
    public void setAdsTime(int id) {
        // apply updates the in-memory map at once, so a following getAdsTime in this process sees
        // the new value even before the disk write finishes.
        sharedPreferences.edit().putInt(KEY_ADS_TIME, id).apply();
    }

    public int getSplashAds() {
        return sharedPreferences.getInt(KEY_IS_SPLASH_ADS, 0);
    }

    public void setSplashAds(int id) {
        sharedPreferences.edit().putInt(KEY_IS_SPLASH_ADS, id).apply();
    }

    public String getFirstAdsType() {
        // All three ad-type getters return the same literal default when nothing has been stored.
        return sharedPreferences.getString(KEY_FIRST_ADS_TYPE, "admob");
    }
    public String getSecondAdsType() {
        return sharedPreferences.getString(KEY_SECOND_ADS_TYPE, "admob");
    }
    public String getThirdAdsType() {
        return sharedPreferences.getString(KEY_THIRD_ADS_TYPE, "admob");
    }
    public String getBannerAds1() {
        // Each ad-id getter below returns the same literal default when no id has been stored.
        return sharedPreferences.getString(KEY_BANNER_ADS1, "0a");
    }
    public String getBannerAds2() {
        return sharedPreferences.getString(KEY_BANNER_ADS2, "0a");
    }
    public String getBannerAds3() {
        return sharedPreferences.getString(KEY_BANNER_ADS3, "0a");
    }

    public String getInterAds1() {
        return sharedPreferences.getString(KEY_INTERSTITIAL_ADS1, "0a");
    }
    public String getInterAds2() {
        return sharedPreferences.getString(KEY_INTERSTITIAL_ADS2, "0a");
    }
    public String getInterAds3() {
        return sharedPreferences.getString(KEY_INTERSTITIAL_ADS3, "0a");
    }
    public String getNativeAds1() {
        return sharedPreferences.getString(KEY_NATIVE1, "0a");
    }
    public String getNativeAds2() {
        return sharedPreferences.getString(KEY_NATIVE2, "0a");
    }
    public String getNativeAds3() {
        return sharedPreferences.getString(KEY_NATIVE3, "0a");
    }
    public String getFbInterAds() {
        return sharedPreferences.getString(KEY_FB_INTER, "0a");
    }
    public String getFbBannerAds() {
        return sharedPreferences.getString(KEY_FB_BANNER, "0a");
    }
    public String getFbNativeAds() {
        return sharedPreferences.getString(KEY_FB_NATIVE, "0a");
    }
    public String getOpenAds() {
        return sharedPreferences.getString(KEY_OPEN_ADS, "0a");
    }

    public void setFirstAdsType(String ads) {
        sharedPreferences.edit().putString(KEY_FIRST_ADS_TYPE, ads).apply();
    }
    public void setSecondAdsType(String ads) {
        sharedPreferences.edit().putString(KEY_SECOND_ADS_TYPE, ads).apply();
    }
    public void setThirdAdsType(String ads) {
        sharedPreferences.edit().putString(KEY_THIRD_ADS_TYPE, ads).apply();
    }
    public void setBannerAds1(String ads) {
        sharedPreferences.edit().putString(KEY_BANNER_ADS1, ads).apply();
    }
    public void setBannerAds2(String ads) {
        sharedPreferences.edit().putString(KEY_BANNER_ADS2, ads).apply();
    }
    public void setBannerAds3(String ads) {
        sharedPreferences.edit().putString(KEY_BANNER_ADS3, ads).apply();
    }

    public void setInterAds1(String ads) {
        sharedPreferences.edit().putString(KEY_INTERSTITIAL_ADS1, ads).apply();
    }
    public void setInterAds2(String ads) {
        sharedPreferences.edit().putString(KEY_INTERSTITIAL_ADS2, ads).apply();
    }
    public void setInterAds3(String ads) {
        sharedPreferences.edit().putString(KEY_INTERSTITIAL_ADS3, ads).apply();
    }
    public void setNativeAds1(String ads) {
        sharedPreferences.edit().putString(KEY_NATIVE1, ads).apply();
    }
    public void setNativeAds2(String ads) {
        sharedPreferences.edit().putString(KEY_NATIVE2, ads).apply();
    }
    public void setNativeAds3(String ads) {
        sharedPreferences.edit().putString(KEY_NATIVE3, ads).apply();
    }

    public void setFbInterAds(String ads) {
        sharedPreferences.edit().putString(KEY_FB_INTER, ads).apply();
    }
    public void setFbBannerAds(String ads) {
        sharedPreferences.edit().putString(KEY_FB_BANNER, ads).apply();
    }
    public void setFbNativeAds(String ads) {
        sharedPreferences.edit().putString(KEY_FB_NATIVE, ads).apply();
    }

    public void setOpenAds(String ads) {
        sharedPreferences.edit().putString(KEY_OPEN_ADS, ads).apply();
    }

    public String getCurrency() {
        // Uses a literal key rather than a constant, so setCurrency must keep exactly the same
        // text.
        return sharedPreferences.getString("key_currency_saved", "$");
    }

    public boolean getDoneVisibilityValue() {
        // VISIBILITY is declared further down; reading it here works because static fields are set
        // when the class loads, before any instance exists.
        return sharedPreferences.getBoolean(VISIBILITY, true);
    }
    public void setDoneVisibilityValue(boolean visi) {
        sharedPreferences.edit().putBoolean(VISIBILITY, visi).apply();
    }

    public void setCurrency(String flag) {
        // commit writes synchronously on the calling thread and returns whether it succeeded; that
        // result is dropped here.
        sharedPreferences.edit().putString("key_currency_saved", flag).commit();
    }

    public String getCountryFlag() {
        // The default is the four-letter string "null", not a Java null, so callers have to test
        // for that text.
        return sharedPreferences.getString("key_country_flag", "null");
    }

    public void setCountryFlag(String flag) {
        sharedPreferences.edit().putString("key_country_flag", flag).commit();
    }

    public String getCountryISO() {
        // Same "null" text default as getCountryFlag.
        return sharedPreferences.getString(KEY_COUNTRY, "null");
    }

    public void setCountryISO(String iso) {
        sharedPreferences.edit().putString(KEY_COUNTRY, iso).commit();
    }

    public int getCountryID() {
        return sharedPreferences.getInt("key_country_id", 4);
    }

    public void setCountryId(int id) {
        sharedPreferences.edit().putInt("key_country_id", id).commit();
    }

    private static final String CARD_ID = "userID";

    public long getCARdID() {
        // Stored as a long under the key "userID"; -1 when no id has been saved.
        return sharedPreferences.getLong(CARD_ID, -1);
    }

    public void setCardId(long id) {
        sharedPreferences.edit().putLong(CARD_ID, id).apply();
    }

    /**
     * Returns null until the API token has been fetched and stored.
     */
    public String getPasswordHash() {
        return sharedPreferences.getString("key_pass_hash", null);
    }

    /**
     * commit blocks until the hash is on disk.
     */
    public void setPasswordHash(String hash) {
        sharedPreferences.edit().putString("key_pass_hash", hash).commit();
    }

    /**
     * These three keys are public and not final, so reassigning one at runtime makes every later
     * read and write use the new key.
     */
    public static String FIRST = "first";
    public static String FIRST_CON = "first_country";
    public static String VISIBILITY = "visibility";

    public boolean isCountrySelected() {
        // false until setCountrySelected(true) has been called.
        return sharedPreferences.getBoolean(FIRST_CON, false);
    }

    public void setCountrySelected(boolean b) {
        sharedPreferences.edit().putBoolean(FIRST_CON, b).apply();
    }

    public boolean getIsFirstTimeAppRun() {
        // true when the key is absent, until setIsFirstTimeAppRun(false) stores otherwise.
        return sharedPreferences.getBoolean(FIRST, true);
    }

    public void setIsFirstTimeAppRun(boolean token) {
        sharedPreferences.edit().putBoolean(FIRST, token).apply();
    }

}
