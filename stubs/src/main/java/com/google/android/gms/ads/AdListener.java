// Stand-in for the Google Mobile Ads SDK, which no registry here serves: no ads, every load ends with no fill.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }
}
