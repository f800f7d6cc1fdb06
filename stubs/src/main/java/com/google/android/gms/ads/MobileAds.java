// Stand-in for the Google Mobile Ads SDK, which no registry here serves: no ads, every load ends with no fill.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context, String applicationCode) {
    }
}
