/*
 * Menu screen that hosts a single FragmentMore page under a tab strip and a toolbar whose up arrow
 * closes it. In onCreate, remote switches from AdServerGajah decide extra steps: STATUS "1" opens
 * LINK in an outside viewer and finishes, and STATUS_PROMOTE2 "1" pops a promotion dialog whose
 * image and try button open LINK_PROMOTE2. Consent handling runs in between: a consent info update
 * is requested with APPID, and a consent form is built, loaded and shown from its own load
 * callback. Back, up and the promotion links all close the screen rather than returning to an
 * earlier page.
 */
package com.seltedor.btsvideocall.activitygajah;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.seltedor.btsvideocall.R;
import com.seltedor.btsvideocall.adaptergajah.MainFragmentPagerAdapter;
import com.seltedor.btsvideocall.fragmentgajah.FragmentMore;
import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;
import com.squareup.picasso.Picasso;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * Shows one FragmentMore page in a tab strip, then initialises AdMob and shows the consent form
 * once it has loaded.
 */
public class MenuActivityGajah extends AppCompatActivity{

    /**
     * Public and static, so it is reachable without a reference to the instance; onCreate sets it
     * to the most recently created menu.
     */
    public static Activity fa;

    TabLayout tabLayout;
    ViewPager viewPager;
    MainFragmentPagerAdapter mainFragmentPagerAdapter;
    RelativeLayout fragma2;
    Toolbar toolbar;
    Fragment fragment = null;
    FragmentManager fragmentManager;
    DrawerLayout drawer;
    /**
     * Kept as a field rather than a local because the load listener calls form.show() later and
     * reads the form from here after build() has assigned it.
     */
    ConsentForm form;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acty_main_wall);
        initToolbar();

        fa = this;

        fragma2 = findViewById(R.id.fragma2);

        viewPager = findViewById(R.id.viewPager);
        // The adapter must be set before setupWithViewPager so the tab strip has pages to build
        // its tabs from.
        setupViewPager(viewPager);

        tabLayout = findViewById(R.id.tabLayout);
        tabLayout.setupWithViewPager(viewPager);

        // The value comes from the remote config if GetStatus has already finished; otherwise the
        // "0" default leaves this off.
        if (AdServerGajah.STATUS.equals("1")) {
            String url = AdServerGajah.LINK;
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            startActivity(i);
            finish();
        }
        // Initialize the AdMob app
        MobileAds.initialize(this, AdServerGajah.ADMOBAPPID);
        // Setup the consent form
        ConsentInformation consentInformation =
                ConsentInformation.getInstance(this);
        // Consent status is requested for this single publisher ID; both callbacks are empty, so
        // the result is not acted on here.
        String[] publisherIds = {AdServerGajah.APPID};
        consentInformation.requestConsentInfoUpdate(
                publisherIds, new ConsentInfoUpdateListener() {
                    @Override
                    public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                        // User's consent status successfully updated.
                    }
                    @Override
                    public void onFailedToUpdateConsentInfo(String errorDescription) {
                        // User's consent status failed to update.
                    }
                });

        // If the URL fails to parse, the exception is only printed and the builder receives null.
        URL privacyUrl = null;
        try {
            privacyUrl = new URL("https://www.your.com/privacyurl");
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        // The form offers personalised, non-personalised and ad-free choices; the close callback
        // is empty, so the user's choice is not read here.
        form = new ConsentForm.Builder(this, privacyUrl)
                .withListener(new ConsentFormListener(){
                    @Override
                    public void onConsentFormLoaded() {
                        // Consent form loaded successfully.
                        form.show();
                    }
                    @Override
                    public void onConsentFormOpened() {
                        // Consent form was displayed.
                    }

                    @Override
                    public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
                        // Consent form was closed.
                    }
                    @Override
                    public void onConsentFormError(String errorDescription) {
                        // Consent form error.
                    }
                })
                .withPersonalizedAdsOption()
                .withNonPersonalizedAdsOption()
                .withAdFreeOption()
                .build();
        // show() waits for onConsentFormLoaded.
        form.load();

        // Shown on top of the menu; two of its controls finish this activity as well.
        if (AdServerGajah.STATUS_PROMOTE2.equals("1")) {
            showDialogPolygon();
        }
    }

    private void initToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("More Apps");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow, enabled in initToolbar, ends the activity; the event is still
        // passed to super afterwards.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    private void setupViewPager(ViewPager viewPager) {
        mainFragmentPagerAdapter = new MainFragmentPagerAdapter(getSupportFragmentManager());
        mainFragmentPagerAdapter.addFragment(new FragmentMore(), getString(R.string.app_name));
        viewPager.setAdapter(mainFragmentPagerAdapter);
    }

    private void callFragment(Fragment fragment) {
        fragmentManager = getSupportFragmentManager();
        fragmentManager.beginTransaction().replace(R.id.frame_container, fragment).commit();
    }

    /**
     * Back finishes at once, skipping the default handling.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Fills the dialog_update layout from the PROMOTE2 fields: the texts are set directly, and
     * Picasso loads the large image and the icon in the background.
     */
    private void showDialogPolygon() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_update);
        // Transparent, so only the layout's own shape shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Cancelable, so the back key dismisses it just as the exit button does.
        dialog.setCancelable(true);
        ImageView contact_btn = dialog.findViewById(R.id.iconPromote);
        ImageView contact_btn2 = dialog.findViewById(R.id.gbrPromote);
        TextView judul = dialog.findViewById(R.id.txtJudul);
        TextView deskripsi = dialog.findViewById(R.id.txtDes);

        judul.setText(AdServerGajah.JUDUL_PROMOTE2);
        deskripsi.setText(AdServerGajah.DESKRIPSI_PROMOTE2);
        Picasso.get().load(AdServerGajah.GAMBAR_PROMOTE2).into(contact_btn2);
        Picasso.get().load(AdServerGajah.ICON_PROMOTE2).into(contact_btn);

        Button cancel = dialog.findViewById(R.id.bt_exit);
        Button try_btn = dialog.findViewById(R.id.bt_try);


        // Tapping the large image does the same as the try button: it opens LINK_PROMOTE2 outside
        // the app and closes the menu behind it.
        contact_btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = AdServerGajah.LINK_PROMOTE2;
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
                finish();
            }
        });
        // Exit only cancels the dialog; the menu stays open.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        try_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = AdServerGajah.LINK_PROMOTE2;
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
                finish();
            }
        });
        dialog.show();
    }
}
