// Stand-in for the Google Mobile Ads SDK, which no registry here serves: no ads, every load ends with no fill.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }

    /** Never true: no load fills. */
    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
