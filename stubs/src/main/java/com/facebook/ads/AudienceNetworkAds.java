// Stand-in for the Audience Network SDK, whose AAR loads a dex at run time that no JVM can: no ads, every load ends with no fill.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }

    /** No ad process runs beside the app. */
    public static boolean isInAdsProcess(Context context) {
        return false;
    }
}
