/*
 * Holds the preference file name and the keys. The ID values match the plain strings AdsUtils
 * reads directly, so if one changes here, both places must change together.
 */
package com.qualetia.errorlessphysics.Class;

public class Constants {
    public static final String APP_PREFERENCE_NAME = "ErrorlessSharedPreference";
    public static final String ISLoading = "ISLoading";
    public static final String ISUpdate = "ISUpdate";
    public static final String appversion = "appversion";
    public static final String gAppopenId = "gAppopenId";
    public static final String gBannerId = "gBannerId";
    public static final String gInterstitialId = "gInterstitialId";
    public static final String gNativeId = "gNativeId";
    public static final String isNight = "isNight";
}
