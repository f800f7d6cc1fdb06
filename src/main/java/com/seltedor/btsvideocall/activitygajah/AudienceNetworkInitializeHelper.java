package com.seltedor.btsvideocall.activitygajah;

import android.content.Context;

import com.facebook.ads.AudienceNetworkAds;

/**
 * Initialises Audience Network once the app starts, before any of its ads are built.
 */
public class AudienceNetworkInitializeHelper {

    public static void initialize(Context context) {
        AudienceNetworkAds.initialize(context);
    }
}
