/*
 * Shows a rating screen: moving the RatingBar updates a text label, tapping the cont area opens
 * this app's store listing, and both the close button and back go to ActivityHomeGajah. Leaving
 * requests an interstitial through Splash1ActivityGajah, picked by AdServerGajah.PENGATURAN_IKLAN,
 * then finishes this screen so it does not stay on the back stack.
 */
package com.seltedor.btsvideocall;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;

import com.seltedor.btsvideocall.activitygajah.AdServerGajah;
import com.seltedor.btsvideocall.activitygajah.Splash1ActivityGajah;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class RateActivity extends Activity {

    private LinearLayout llcont;
    private TextView getRating;
    private InterstitialAd mInterstitialAd;
    private Button Submit;
    private AppCompatRatingBar ratingBar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestFeature must come before setContentView, otherwise the window throws.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.acty_rating);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(AdServerGajah.INTER);
        mInterstitialAd.loadAd(new AdRequest.Builder().build());


        getRating = findViewById(R.id.rate);
        Submit = findViewById(R.id.close);
        llcont = findViewById(R.id.cont);

        ratingBar = findViewById(R.id.ratingBar);
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {

            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // rating is the new rating as a float, so 3.5 stars shows "RATING 3.5".
                getRating.setText("RATING " + rating);
            }
        });
        Submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Home is started first, then an ad is requested by setting: "1" uses iklaninter2,
                // "2" uses iklaninterFan, and any other value shows none.
                Intent m = new Intent(getApplicationContext(), ActivityHomeGajah.class);
                startActivity(m);

                if (AdServerGajah.PENGATURAN_IKLAN.equals("1")) {
                    Splash1ActivityGajah.iklaninter2();
                } else if (AdServerGajah.PENGATURAN_IKLAN.equals("2")) {
                    Splash1ActivityGajah.iklaninterFan();
                }


                finish();
            }
        });

        llcont.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rate();
            }
        });

    }

    @Override
    public void onBackPressed() {

        Intent m = new Intent(getApplicationContext(), ActivityHomeGajah.class);
        startActivity(m);

        if (AdServerGajah.PENGATURAN_IKLAN.equals("1")) {
            Splash1ActivityGajah.iklaninter2();
        } else if (AdServerGajah.PENGATURAN_IKLAN.equals("2")) {
            Splash1ActivityGajah.iklaninterFan();
        }

        finish();
    }



    public void rate() {
        final String appName = getPackageName();
        startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + appName)));
    }

}
