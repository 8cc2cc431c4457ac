// Stand-in for the Facebook Audience Network SDK's InterstitialAd: the ad network is a service that
// is not rebuilt here. No ad ever loads, so isAdLoaded() stays false and nothing is shown.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context, String placementId) {
    }

    /** Asks the network for an ad; none is served. */
    public void loadAd() {
    }

    public boolean isAdLoaded() {
        return false;
    }

    public boolean show() {
        return false;
    }
}
