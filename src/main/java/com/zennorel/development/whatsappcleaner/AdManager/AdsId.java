/*
 * Holds the AdMob and Facebook Audience Network ad unit identifiers as static strings, in a test
 * set and a live set. Package-private static getters return the live banner, interstitial and
 * native identifiers, so other ad classes in this package read them without creating an instance.
 */
package com.zennorel.development.whatsappcleaner.AdManager;

public class AdsId {
    private static String ADMOB_INTERSTITIAL_TEST = "ca-app-pub-YOUR_ADMOB_PUBLISHER_ID/YOUR_ADMOB_INTERSTITIAL_TEST_ID";
    private static String ADMOB_BANNER_TEST = "ca-app-pub-3940256099942544/6300978111";
    private static String FACEBOOK_INTERSTITIAL_TEST = "IMG_16_9_APP_INSTALL#YOUR_FACEBOOK_INTERSTITIAL_ID";
    private static String FACEBOOK_BANNER_TEST = "IMG_16_9_APP_INSTALL#";
    private static String FACEBOOK_NATIVE_TEST = "VID_HD_16_9_46S_APP_INSTALL#";
    private static String ADMOB_NATIVE_TEST = "ca-app-pub-3940256099942544/2247696110";


    private static String ADMOB_INTERSTITIAL = "ca-app-pub-YOUR_ADMOB_PUBLISHER_ID/YOUR_ADMOB_INTERSTITIAL_ID";
    private static String FACEBOOK_INTERSTITIAL = "YOUR_FACEBOOK_INTERSTITIAL_ID";
    private static String ADMOB_BANNER = "ca-app-pub-YOUR_ADMOB_PUBLISHER_ID/YOUR_ADMOB_BANNER_ID";
    private static String FACEBOOK_BANNER = "";
    private static String ADMOB_NATIVE = "ca-app-pub-YOUR_ADMOB_NATIVE_PUBLISHER_ID/YOUR_ADMOB_NATIVE_ID";
    private static String FACEBOOK_NATIVE = "";
    /**
     * The native-banner identifiers have no getter and are package-visible, so code in this
     * package reads these fields directly.
     */
    static String FACEBOOK_NATIVE_BANNER_TEST = "VID_HD_16_9_46S_APP_INSTALL#";
    static String FACEBOOK_NATIVE_BANNER = "";

    /**
     * Each getter below returns a live identifier, and none of them returns a test field.
     */
    static String AdmobBannerId(){
        return ADMOB_BANNER;
    }

    static String FacebookBannerId(){
        return FACEBOOK_BANNER;
    }

    static String AdmobInterstitialId(){
        return ADMOB_INTERSTITIAL;
    }

    static String FacebookInterstitialId(){
        return FACEBOOK_INTERSTITIAL;
    }

    static String AdmobNativeId(){
        return ADMOB_NATIVE;
    }

    static String FacebookNativeId(){
        return FACEBOOK_NATIVE;
    }
}
