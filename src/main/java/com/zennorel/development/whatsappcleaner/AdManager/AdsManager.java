package com.zennorel.development.whatsappcleaner.AdManager;

import android.app.Activity;
import android.content.Context;
import android.widget.LinearLayout;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * One instance for the whole app. It puts AdMob banners into the screens' ad layouts and keeps the
 * Facebook interstitial that the splash loads, so that later screens can show it.
 */
public class AdsManager {
    private static AdsManager instance;
    private InterstitialAd facebookInterstitial;

    public static AdsManager getInstance() {
        if (instance == null) {
            instance = new AdsManager();
        }
        return instance;
    }

    public void LoadAdmobBanner(Activity activity, LinearLayout adLayout) {
        AdView adView = new AdView(activity);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(AdsId.AdmobBannerId());
        adLayout.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    public void LoadFacebookInterstitial(Context context) {
        facebookInterstitial = new InterstitialAd(context, AdsId.FacebookInterstitialId());
        facebookInterstitial.loadAd();
    }

    /**
     * Shows the interstitial only once it has loaded; otherwise does nothing.
     */
    public void ShowFacebookInterstitial(Context context) {
        if (facebookInterstitial != null && facebookInterstitial.isAdLoaded()) {
            facebookInterstitial.show();
        }
    }
}
