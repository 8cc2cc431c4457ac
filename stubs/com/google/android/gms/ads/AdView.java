// Stand-in for the AdMob SDK's banner view (com.google.android.gms.ads.AdView): the ad network is a
// service that is not rebuilt here. The banner is an empty container, so it takes no room, and no ad
// is ever served into it.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /** Asks the network for an ad; none is served. */
    public void loadAd(AdRequest request) {
    }
}
