/*
 * Process-wide settings shared between screens: endpoint URLs, ad unit IDs, "1"/"0" switch
 * strings, promotion texts and name/number pairs. The two final URLs never change. Every other
 * field is a default that GetStatus in Splash1ActivityGajah overwrites from the fetched JSON.
 * Readers such as MenuActivityGajah and PromoteActivity read the fields at the moment they need
 * them, so they see these defaults until the fetch completes, and the defaults return whenever the
 * process restarts.
 */
package com.seltedor.btsvideocall.activitygajah;

public class AdServerGajah {
    public static final String MORE_DATA = "https://ads.example/app/more.json";
    /**
     * Endpoint that GetStatus downloads; its "redirect" array supplies a value for every non-final
     * field below.
     */
    public static final String url = "https://ads.example/app/adsremot.json";
    public static String PENGATURAN_REWARD = "1";
    public static String PENGATURAN_IKLAN = "2";
    public static String PENGATURAN_INTER_SPLASH = "1";
    public static String REWARD = "ca-app-pub-3940256099942544/5224354917";
    public static String INFORM = "https://info.example/home";
    public static String PRIVACY = "https://privacy.example/home";
    /**
     * Filled with getInt("koin"), so the JSON may give it as a number or as a numeric string.
     */
    public static int KOIN_REWARD = 500;
    // ADS FACEBOOK
    public static String FAN_INTER = "YOUR_FAN_INTER_ID";
    public static String FAN_NATIVE = "YOUR_FAN_NATIVE_ID";
    public static String FAN_BANNER_NATIVE = "YOUR_FAN_BANNER_NATIVE_ID";
    public static String LINK = "https://play.google.com/store/apps/details?id=com.example.app";
    public static String APPID = "YOUR_PUBLISHER_ID";
    public static String ADMOBAPPID = "YOUR_ADMOB_APP_ID";
    public static String INTER = "YOUR_INTER_AD_UNIT_ID";
    public static String INTER_RATE = "YOUR_INTER_RATE_AD_UNIT_ID";
    public static String NATIV = "YOUR_NATIVE_AD_UNIT_ID";
    public static String NATIV2 = "YOUR_NATIVE2_AD_UNIT_ID";
    public static String ICON_PROMOTE = "https://icons-for-free.com/iconfiles/png/512/pattern+print+wallpaper+icon-1320184882389483151.png";
    /**
     * Offline defaults: without a successful fetch, the promotion screens show this text and these
     * placeholder images.
     */
    public static String JUDUL_PROMOTE = "No internet connection";
    public static String DESKRIPSI_PROMOTE = "No internet connection";
    public static String GAMBAR_PROMOTE = "https://images.unsplash.com/photo-1565624352806-6174c3453048?ixlib=rb-1.2.1&ixid=eyJhcHBfaWQiOjEyMDd9&w=1000&q=80";
    public static String LINK_PROMOTE = "https://www.google.com/";
    public static String STATUS_PROMOTE = "0";
    public static int interval = 2;
    public static String ICON_PROMOTE2 = "https://icons-for-free.com/iconfiles/png/512/pattern+print+wallpaper+icon-1320184882389483151.png";
    public static String JUDUL_PROMOTE2 = "No internet connection";
    public static String DESKRIPSI_PROMOTE2 = "No internet connection";
    public static String GAMBAR_PROMOTE2 = "https://images.unsplash.com/photo-1565624352806-6174c3453048?ixlib=rb-1.2.1&ixid=eyJhcHBfaWQiOjEyMDd9&w=1000&q=80";
    public static String LINK_PROMOTE2 = "https://www.google.com/";
    /**
     * Until the fetch sets this to "1", MenuActivityGajah skips its promotion dialog, because it
     * tests with equals("1").
     */
    public static String STATUS_PROMOTE2 = "0";

    public static String NAMA = "BTS";
    /**
     * Six name/number pairs, each replaced by the matching nama and no keys of the fetched entry.
     */
    public static String NO = "+15550100000";
    public static String NAMA2 = "BTS";
    public static String NO2 = "+15550100000";
    public static String NAMA3 = "BTS";
    public static String NO3 = "+15550100000";
    public static String NAMA4 = "BTS";
    public static String NO4 = "+15550100000";
    public static String NAMA5 = "BTS";
    public static String NO5 = "+15550100000";
    public static String NAMA6 = "BTS";
    public static String NO6 = "+15550100000";

    // "1" redirects the menu screen to LINK
    public static String STATUS = "0";
}
