/*
 * Startup screen that prepares shared state for the rest of the app. When a network is connected,
 * it launches GetStatus, which fills AdServerGajah from the remote JSON on a background thread.
 * Meanwhile it creates an AdMob interstitial and an Audience Network interstitial and starts
 * loading both into static fields. The static methods iklaninter2 and iklaninterFan let later
 * screens show those ads, so onCreate must have run in this process before either is called.
 */
package com.seltedor.btsvideocall.activitygajah;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.seltedor.btsvideocall.ActivityHomeGajah;
import com.seltedor.btsvideocall.R;
import com.seltedor.btsvideocall.adaptergajah.HttpHandler;
import com.google.android.gms.ads.AdRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Splash that starts the remote config fetch and preloads two interstitials. After 6 s it moves on
 * to ActivityHomeGajah, whether or not the fetch or the ads have finished, unless it was closed.
 */
public class Splash1ActivityGajah extends AppCompatActivity {

    Context context;
    /**
     * Static so that the static show methods can reach the ads loaded here; each new onCreate
     * replaces both.
     */
    private static com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    private static InterstitialAd interstitialAdfb;

    private String TAG = Splash1ActivityGajah.class.getSimpleName();
    private Activity activity;
    /**
     * Held so that onDestroy can cancel it; otherwise onFinish would still fire and open the home
     * screen after the splash was closed.
     */
    private CountDownTimer timer;

    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        AudienceNetworkInitializeHelper.initialize(this);
        AudienceNetworkAds.isInAdsProcess(this);

        // Live ads rather than test ads are requested.
        AdSettings.setTestMode(false);
        AdSettings.setIntegrationErrorMode(AdSettings.IntegrationErrorMode.INTEGRATION_ERROR_CRASH_DEBUG_MODE);

        setContentView(R.layout.acty_splash1);

        // Without a connected network, the fetch is skipped and AdServerGajah keeps its built-in
        // defaults for this run.
        if (checkConnectivity()){
            new GetStatus().execute();
        }

        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        // INTER_RATE is read now, while the fetch started just above runs on a background thread,
        // so this may still be the default ID rather than the fetched one.
        mInterstitialAd.setAdUnitId(AdServerGajah.INTER_RATE);
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        // FAN_INTER is likewise read before the fetch is known to be done.
        interstitialAdfb = new InterstitialAd(this, AdServerGajah.FAN_INTER);
        // Set listeners for the Interstitial Ad
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        };
        // Every callback above is empty, so load results are not tracked here; iklaninterFan asks
        // the ad itself with isAdLoaded instead.
        interstitialAdfb.setAdListener(interstitialAdListener);

        interstitialAdfb.loadAd();
        // 6000 ms in total with 1000 ms ticks. onTick is empty, so only onFinish matters; it
        // starts the home screen and closes the splash. onDestroy cancels it.
        timer = new CountDownTimer(6000, 1000) {

            public void onTick(long millisUntilFinished) {

            }

            // getBaseContext supplies a context from inside the anonymous timer; finish() then
            // removes the splash so that back from the home screen does not return here.
            public void onFinish() {
                Intent intent = new Intent(getBaseContext(), ActivityHomeGajah.class);
                startActivity(intent);
                finish();
            }

        }.start();

    }

    @Override
    protected void onDestroy() {
        // Stops the pending onFinish; GetStatus is not cancelled and may still finish writing
        // AdServerGajah afterwards.
        timer.cancel();
        super.onDestroy();
    }

    /**
     * Background fetch of the remote config. Only doInBackground does any work and it returns
     * nothing, so the results reach other screens solely through AdServerGajah's static fields.
     */
    private class GetStatus extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            HttpHandler sh = new HttpHandler();

            // Making a request to url and getting response
            String jsonStr = sh.makeServiceCall(AdServerGajah.url);

            // Logs the whole response body at error level, including when it is null.
            Log.e(TAG, "Response from url: " + jsonStr);

            // A null response is logged below and leaves every field at its current value.
            if (jsonStr != null) {
                try {
                    JSONObject jsonObj = new JSONObject(jsonStr);

                    // Getting JSON Array node
                    JSONArray redirect = jsonObj.getJSONArray("redirect");

                    // Each entry overwrites the same fields, so with several entries the last
                    // complete one wins; an empty array changes nothing.
                    for (int i = 0; i < redirect.length(); i++) {
                        JSONObject c = redirect.getJSONObject(i);

                        // All keys are read before any field is written, so an entry lacking any
                        // one key throws before touching AdServerGajah, while values from earlier
                        // entries stay applied.
                        String status = c.getString("status");
                        String link = c.getString("link");
                        String appid = c.getString("appid");
                        String admobappid = c.getString("admobappid");
                        String interid = c.getString("interid");
                        String inter_rate = c.getString("interid_rate");
                        String nativeid = c.getString("nativeid");
                        String nativeid2 = c.getString("nativeid2");
                        String iconPromote = c.getString("icon_promote");
                        String judulPromote = c.getString("judul_promote");
                        String desPromote = c.getString("deskripsi_promote");
                        String gbrPromote = c.getString("gambar_promote");
                        String lnkPromote = c.getString("link_promote");
                        String stPromote = c.getString("status_promote");
                        String iconPromote2 = c.getString("icon_promote2");
                        String judulPromote2 = c.getString("judul_promote2");
                        String desPromote2 = c.getString("deskripsi_promote2");
                        String gbrPromote2 = c.getString("gambar_promote2");
                        String lnkPromote2 = c.getString("link_promote2");
                        String stPromote2 = c.getString("status_promote2");
                        // getInt accepts a JSON number or a numeric string, so "3" gives 3;
                        // anything else throws and aborts the entry, as a missing key does.
                        int interval = c.getInt("interval");
                        String inter_splash = c.getString("inter_splash");
                        String pengaturan_iklan = c.getString("pengaturan_iklan");

                        String rewardid = c.getString("rewardid");
                        String fan_inter = c.getString("fan_inter");
                        String fan_banner_native = c.getString("fan_banner_native");
                        String fan_native = c.getString("fan_native");
                        int koin = c.getInt("koin");
                        String pengaturan_reward = c.getString("pengaturan_reward");

                        String nama = c.getString("nama");
                        String nama2 = c.getString("nama2");
                        String nama3 = c.getString("nama3");
                        String nama4 = c.getString("nama4");
                        String nama5 = c.getString("nama5");
                        String nama6 = c.getString("nama6");
                        String no = c.getString("no");
                        String no2 = c.getString("no2");
                        String no3 = c.getString("no3");
                        String no4 = c.getString("no4");
                        String no5 = c.getString("no5");
                        String no6 = c.getString("no6");
                        String privacy = c.getString("privacy");
                        String inform = c.getString("inform");


                        // Written from the background thread; a screen that reads a field before
                        // this point sees the default, and one that reads it afterwards sees the
                        // fetched value.
                        AdServerGajah.PENGATURAN_REWARD = pengaturan_reward;
                        AdServerGajah.KOIN_REWARD = koin;
                        AdServerGajah.FAN_NATIVE = fan_native;
                        AdServerGajah.FAN_BANNER_NATIVE = fan_banner_native;
                        AdServerGajah.FAN_INTER = fan_inter;
                        AdServerGajah.REWARD = rewardid;
                        AdServerGajah.PENGATURAN_IKLAN = pengaturan_iklan;
                        AdServerGajah.PENGATURAN_INTER_SPLASH = inter_splash;

                        AdServerGajah.STATUS = status;
                        AdServerGajah.LINK = link;
                        AdServerGajah.APPID = appid;
                        AdServerGajah.ADMOBAPPID = admobappid;
                        AdServerGajah.INTER = interid;
                        AdServerGajah.INTER_RATE = inter_rate;
                        AdServerGajah.NATIV = nativeid;
                        AdServerGajah.NATIV2 = nativeid2;


                        AdServerGajah.ICON_PROMOTE = iconPromote;
                        AdServerGajah.JUDUL_PROMOTE = judulPromote;
                        AdServerGajah.DESKRIPSI_PROMOTE = desPromote;
                        AdServerGajah.GAMBAR_PROMOTE = gbrPromote;
                        AdServerGajah.LINK_PROMOTE = lnkPromote;
                        AdServerGajah.STATUS_PROMOTE = stPromote;
                        AdServerGajah.interval = interval;

                        AdServerGajah.ICON_PROMOTE2 = iconPromote2;
                        AdServerGajah.JUDUL_PROMOTE2 = judulPromote2;
                        AdServerGajah.DESKRIPSI_PROMOTE2 = desPromote2;
                        AdServerGajah.GAMBAR_PROMOTE2 = gbrPromote2;
                        AdServerGajah.LINK_PROMOTE2 = lnkPromote2;
                        AdServerGajah.STATUS_PROMOTE2 = stPromote2;

                        AdServerGajah.NAMA = nama;
                        AdServerGajah.NAMA2 = nama2;
                        AdServerGajah.NAMA3 = nama3;
                        AdServerGajah.NAMA4 = nama4;
                        AdServerGajah.NAMA5 = nama5;
                        AdServerGajah.NAMA6 = nama6;
                        AdServerGajah.NO  = no;
                        AdServerGajah.NO2 = no2;
                        AdServerGajah.NO3 = no3;
                        AdServerGajah.NO4 = no4;
                        AdServerGajah.NO5 = no5;
                        AdServerGajah.NO6 = no6;
                        AdServerGajah.PRIVACY = privacy;
                        AdServerGajah.INFORM = inform;
                    }
                } catch (final JSONException e) {
                    // A parse error is only logged; the splash still moves on when its timer ends.
                    Log.e(TAG, "Json parsing error: " + e.getMessage());
                }
            } else {
                Log.e(TAG, "Couldn't get json from server.");

            }
            return null;
        }

    }

    /**
     * True only when an active network exists and reports itself both connected and available; a
     * null active network gives false.
     */
    private boolean checkConnectivity() {
        // Get Connectivity Manager
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        // Details about the currently active data network
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        // If there is a network connection, fetch data
        if (activeNetwork != null && activeNetwork.isConnected() && activeNetwork.isAvailable()) {
            // Valid Network Connection
            return true;
        } else {
            // No Network Connection
            return false;
        }
    }

    // Call this method to display interstitial over parent activity
    public static void iklaninter2() {
        // If the ad has not loaded yet, the call only logs. No reload is started here, so a failed
        // load stays failed until the next splash onCreate creates a new ad.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }

    void loadAd() {
        new AdRequest.Builder().build();
    }

    /**
     * Shows the Audience Network ad when it is loaded; otherwise it starts a new load so a later
     * call may find it ready, and it does nothing if onCreate never ran.
     */
    public static void iklaninterFan() {
        if (interstitialAdfb != null && interstitialAdfb.isAdLoaded()) {
            interstitialAdfb.show();
        } else if (interstitialAdfb != null) {
            interstitialAdfb.loadAd();
        }
    }

}
