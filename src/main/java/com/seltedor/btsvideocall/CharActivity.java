/*
 * Lets the user pick one of six characters from a list and hands the choice back to the calling
 * activity as a result Intent. onCreate builds Character rows from four parallel static arrays,
 * shows them through a CharAdapter and starts ad loads chosen by AdServerGajah.PENGATURAN_IKLAN:
 * "1" uses the native template and this class's interstitial, "2" uses the com.facebook.ads native
 * banner and Splash1ActivityGajah's interstitial. A tap runs characterClick, which shows an
 * interstitial via swith, fills returnIntent, sets RESULT_OK and finishes. The static interstitial
 * and helpers depend on onCreate having run first.
 */
package com.seltedor.btsvideocall;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.seltedor.btsvideocall.activitygajah.AdServerGajah;
import com.seltedor.btsvideocall.activitygajah.Splash1ActivityGajah;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.reward.RewardedVideoAd;

import java.util.ArrayList;
import java.util.List;

public class CharActivity extends AppCompatActivity {

    /**
     * Static so iklaninter and swith can reach it without an instance; onCreate replaces it each
     * time, so it holds the ad of the most recently created CharActivity and is null before the
     * first onCreate.
     */
    private static InterstitialAd mInterstitialAd;

    /**
     * Four parallel arrays: index i of each describes the same row, so the video, image, name and
     * number at index 2 all belong to row 2. onCreate loops over prgmNameList.length, so every
     * array needs at least that many entries.
     */
    public static int[] prgmVideos = new int[] {R.raw.a, R.raw.b, R.raw.c, R.raw.d, R.raw.e, R.raw.f};
    public static int[] prgmImages = new int[]{R.drawable.home0, R.drawable.home1, R.drawable.home2, R.drawable.home3, R.drawable.home4, R.drawable.home5};
    public static String[] prgmNameList = new String[]{AdServerGajah.NAMA, AdServerGajah.NAMA2, AdServerGajah.NAMA3, AdServerGajah.NAMA4, AdServerGajah.NAMA5, AdServerGajah.NAMA6};
    public static String[] prgmPhoneList = new String[]{AdServerGajah.NO, AdServerGajah.NO2, AdServerGajah.NO3, AdServerGajah.NO4, AdServerGajah.NO5, AdServerGajah.NO6};

    /**
     * The 500 is overwritten in onCreate by the stored "koin" value, which is 0 when nothing has
     * been saved yet.
     */
    public static int KOIN = 500;
    AdView mAdView;
    private CardView iklannative;
    private LinearLayout adView2;
    private NativeBannerAd nativeBannerAd;
    private NativeAdLayout nativeAdLayout;
    CharAdapter adapter;

    ArrayList<Character> characterList;
    /**
     * Created at the end of onCreate and given extras only in characterClick; list taps arrive
     * after onCreate returns, so it is set by then.
     */
    Intent returnIntent;

    private RewardedVideoAd mRewardedVideoAd;
    private CardView native_ad_cardview;
    private Dialog dialog_video_ads;


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setResult(RESULT_CANCELED, returnIntent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acty_character);

        initToolbar();

        MobileAds.initialize(this,
                AdServerGajah.ADMOBAPPID);

        iklannative = findViewById(R.id.iklannative);
        native_ad_cardview = findViewById(R.id.native_ad_cardview);
        // Values other than "1" or "2" load no native ad and leave both ad cards as the layout
        // declares them.
        if (AdServerGajah.PENGATURAN_IKLAN.equals("1")) {

            iklannativeadmob();
            native_ad_cardview.setVisibility(View.GONE);

        } else if (AdServerGajah.PENGATURAN_IKLAN.equals("2")) {
            nativbanner();

        }

        // Loaded whatever the setting is; loading is asynchronous, so isLoaded stays false until
        // it finishes.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(AdServerGajah.INTER);
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        SharedPreferences sharedPreferences = getSharedPreferences("Mykoin", MODE_PRIVATE);
        KOIN = sharedPreferences.getInt("koin", 0);

        characterList = new ArrayList<>();

        ListView lv = findViewById(R.id.list_view);
        // Row i is built from index i of every array, so list position i matches case i in
        // characterClick.
        for (int i = 0; i < prgmNameList.length; i++) {
            characterList.add(new Character(prgmNameList[i], prgmPhoneList[i], prgmImages[i],prgmVideos[i]));
        }
        adapter = new CharAdapter(CharActivity.this, characterList);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
                characterClick(i);
            }
        });
        returnIntent = new Intent();
    }


    /**
     * Title-less, cancelable dialog whose button shows the rewarded video only if it reports
     * loaded; otherwise the tap does nothing and the dialog stays open.
     */
    private void showDialogPolygon() {
        final Dialog dialog = new Dialog(this);
        // It has to be requested before setContentView, or Android throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_vads);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        final Button btsubscribe = dialog.findViewById(R.id.bt_try);

        btsubscribe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mRewardedVideoAd.isLoaded()) {
                    mRewardedVideoAd.show();
                }

            }

        });

        dialog.show();

    }


    /**
     * Non-cancelable, so back and outside taps cannot close it: the positive button shows the
     * rewarded video if loaded, and "No" finishes this activity.
     */
    private void dialogiklan() {
        // Membuat dialog peringatan
        AlertDialog.Builder dialogKeluar = new AlertDialog.Builder(this);
        dialogKeluar.setTitle(getString(R.string.subscribe));
        dialogKeluar
                .setMessage(getString(R.string.description_subsribte))
                .setIcon(R.mipmap.ic_launcher)
                .setCancelable(false)
                .setPositiveButton(getString(R.string.subscribe),
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {

                                if (mRewardedVideoAd.isLoaded()) {
                                    mRewardedVideoAd.show();
                                }

                            }
                        }).setNegativeButton("No",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });

        // Menampilkan alert dialog
        AlertDialog alertDialog = dialogKeluar.create();
        alertDialog.show();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * setSupportActionBar needs the toolbar view in the layout and a theme without its own action
     * bar, or AppCompat throws; enabling home-as-up routes the arrow to onSupportNavigateUp.
     */
    private void initToolbar() {
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setTitle("Set Character");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow behaves exactly like back; returning true marks the navigation as handled.
        onBackPressed();
        return true;
    }



    /**
     * Maps a list position to that character's result: position 2 sends NAMA3 and NO3 with img and
     * vid both "2". swith runs first so a ready interstitial is shown as this activity finishes.
     * Positions outside 0 to 5 match no case and leave the activity open with no result.
     */
    public void characterClick(int i) {
        switch (i) {

            case 0: {
                swith();
                returnIntent.putExtra("name", AdServerGajah.NAMA);
                returnIntent.putExtra("number", AdServerGajah.NO);
                returnIntent.putExtra("img", "0");
                returnIntent.putExtra("vid", "0");

                setResult(RESULT_OK, returnIntent);
                finish();
                break;
            }

            case 1: {
                swith();
                returnIntent.putExtra("name", AdServerGajah.NAMA2);
                returnIntent.putExtra("number", AdServerGajah.NO2);
                returnIntent.putExtra("img", "1");
                returnIntent.putExtra("vid", "1");

                setResult(RESULT_OK, returnIntent);
                finish();
                break;
            }
            case 2: {
                swith();
                returnIntent.putExtra("name", AdServerGajah.NAMA3);
                returnIntent.putExtra("number", AdServerGajah.NO3);
                returnIntent.putExtra("img", "2");
                returnIntent.putExtra("vid", "2");

                setResult(RESULT_OK, returnIntent);
                finish();
                break;
            }
            case 3: {
                swith();
                returnIntent.putExtra("name", AdServerGajah.NAMA4);
                returnIntent.putExtra("number", AdServerGajah.NO4);
                returnIntent.putExtra("img", "3");
                returnIntent.putExtra("vid", "3");

                setResult(RESULT_OK, returnIntent);
                finish();
                break;
            }
            case 4: {
                swith();
                returnIntent.putExtra("name", AdServerGajah.NAMA5);
                returnIntent.putExtra("number", AdServerGajah.NO5);
                returnIntent.putExtra("img", "4");
                returnIntent.putExtra("vid", "4");

                setResult(RESULT_OK, returnIntent);
                finish();
                break;
            }
            case 5: {
                swith();
                returnIntent.putExtra("name", AdServerGajah.NAMA6);
                returnIntent.putExtra("number", AdServerGajah.NO6);
                returnIntent.putExtra("img", "5");
                returnIntent.putExtra("vid", "5");

                setResult(RESULT_OK, returnIntent);
                finish();
            }

        }
    }


    /**
     * Requests one native ad for AdServerGajah.NATIV2; a loaded ad is drawn into the my_template
     * view with a default style, and the listener shows the iklannative card on load and hides it
     * on failure.
     */
    private void iklannativeadmob() {
        AdLoader adLoader = new AdLoader.Builder(this, AdServerGajah.NATIV2)
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        // Show the ad.
                        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                        TemplateView template = findViewById(R.id.my_template);
                        template.setStyles(styles);
                        template.setNativeAd(unifiedNativeAd);
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        // Hide the ad card on failure.
                        iklannative.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAdLoaded() {
                        iklannative.setVisibility(View.VISIBLE);
                    }
                })
                .withNativeAdOptions(new NativeAdOptions.Builder()
                        .build())
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Stores the new NativeBannerAd in the field before loading, so onAdLoaded can compare the
     * returned ad with the current one. Errors and clicks are ignored, so after a failure nothing
     * is added to the banner container.
     */
    public void nativbanner() {
        // Instantiate a NativeBannerAd object.
        nativeBannerAd = new NativeBannerAd(CharActivity.this, AdServerGajah.FAN_BANNER_NATIVE);
        nativeBannerAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed
                if (nativeBannerAd == null || nativeBannerAd != ad) {
                    // Race condition, load() called again before last ad was displayed
                    return;
                }
                // Inflate Native Banner Ad into Container
                inflateAd(nativeBannerAd);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
            }
        });

        // Request an ad
        nativeBannerAd.loadAd();
    }

    /**
     * The parameter shadows the field of the same name, so everything here uses the ad passed in.
     * Inflating with attachToRoot false and then calling addView applies the container's layout
     * params and adds the row once.
     */
    private void inflateAd(NativeBannerAd nativeBannerAd) {
        // Unregister last ad
        nativeBannerAd.unregisterView();

        // Add the Ad view into the ad container.
        nativeAdLayout = findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(CharActivity.this);
        // Inflate the Ad view.
        adView2 = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, nativeAdLayout, false);
        nativeAdLayout.addView(adView2);

        // Add the AdOptionsView
        RelativeLayout adChoicesContainer = adView2.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(CharActivity.this, nativeBannerAd, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = adView2.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView2.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView2.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = adView2.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView2.findViewById(R.id.native_ad_call_to_action);

        // Setting the Text.
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space, so the row does not shift when an
        // ad has no call to action.
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Title and call-to-action are the clickable areas.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Registers adView2 as the ad view and the icon view for the ad icon; only the title and
        // the button act as click targets.
        nativeBannerAd.registerViewForInteraction(
                adView2, nativeAdIconView, clickableViews);
    }


    /**
     * Reads the shared static ad, so it needs a CharActivity.onCreate to have run; if the ad is
     * still loading, only a debug log line is written.
     */
    public static void iklaninter() {
        // Show the ad if it's ready.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }

    /**
     * Uses the same PENGATURAN_IKLAN switch as onCreate: "1" shows this class's interstitial, "2"
     * the one held by Splash1ActivityGajah, and any other value shows nothing.
     */
    public static void swith() {
        if (AdServerGajah.PENGATURAN_IKLAN.equals("1")) {
            iklaninter();

        } else if (AdServerGajah.PENGATURAN_IKLAN.equals("2")) {
            Splash1ActivityGajah.iklaninterFan();
        }
    }


}
