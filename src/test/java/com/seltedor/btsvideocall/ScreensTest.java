/*
 * Builds each secondary screen on its own with Robolectric and checks what it shows and where it
 * goes. The picker's rows, its cancel paths and its ad cards are checked under PENGATURAN_IKLAN.
 * The rating screen's text, store link and return to the home follow. Then come the privacy
 * WebView and the promotion screen's text, images and link, all taken from the settings.
 */
package com.seltedor.btsvideocall;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.seltedor.btsvideocall.activitygajah.AdServerGajah;
import com.seltedor.btsvideocall.activitygajah.PromoteActivity;
import com.seltedor.btsvideocall.activitygajah.Splash1ActivityGajah;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

/** The first commit's picker, rating, privacy and promotion screens. */
public class ScreensTest extends AppTest {

    @Test
    public void pickerListsSixCharactersAndBackOrUpCancels() {
        CharActivity picker = Robolectric.buildActivity(CharActivity.class).setup().get();
        ListView list = picker.findViewById(R.id.list_view);
        // There are six rows. Row 5, the sixth, pairs NAMA6, NO6, drawable home5 and raw video f.
        assertEquals(6, list.getAdapter().getCount());
        // getView with no recycled view inflates a fresh row, so its views can be read without
        // laying out the list.
        View row = list.getAdapter().getView(5, null, list);
        assertEquals(AdServerGajah.NAMA6, ((TextView) row.findViewById(R.id.text_row)).getText().toString());
        assertEquals(AdServerGajah.NO6, ((TextView) row.findViewById(R.id.text_row2)).getText().toString());
        ImageView image = row.findViewById(R.id.img_row);
        assertEquals(R.drawable.home5, shadowOf(image.getDrawable()).getCreatedFromResId());
        assertEquals(R.raw.f, picker.characterList.get(5).getVideo());

        // Back and the toolbar's home item must both finish with RESULT_CANCELED, so the home
        // keeps its character.
        picker.onBackPressed();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());

        picker = Robolectric.buildActivity(CharActivity.class).setup().get();
        // clickMenuItem with android.R.id.home delivers the up button as an options-item
        // selection.
        shadowOf(picker).clickMenuItem(android.R.id.home);
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());
    }

    @Test
    public void pickerAdCardsFollowPengaturanIklan() {
        CharActivity picker = Robolectric.buildActivity(CharActivity.class).setup().get();
        // At the default PENGATURAN_IKLAN both ad containers are visible; with "1" both are GONE.
        assertEquals(View.VISIBLE, picker.findViewById(R.id.iklannative).getVisibility());
        assertEquals(View.VISIBLE, picker.findViewById(R.id.native_ad_cardview).getVisibility());

        AdServerGajah.PENGATURAN_IKLAN = "1";
        // A new picker is built because the setting takes effect only when the activity is
        // created.
        picker = Robolectric.buildActivity(CharActivity.class).setup().get();
        assertEquals(View.GONE, picker.findViewById(R.id.iklannative).getVisibility());
        assertEquals(View.GONE, picker.findViewById(R.id.native_ad_cardview).getVisibility());
    }

    @Test
    public void rateShowsStarsOpensStoreAndClosesToHome() {
        RateActivity rate = Robolectric.buildActivity(RateActivity.class).setup().get();
        ((RatingBar) rate.findViewById(R.id.ratingBar)).setRating(3.5f);
        // The label is "RATING " followed by the float rating, so 3.5 shows as "3.5".
        assertEquals("RATING 3.5", text(rate, R.id.rate));

        rate.findViewById(R.id.cont).performClick();
        assertStarted(rate, Intent.ACTION_VIEW, "market://details?id=" + rate.getPackageName());

        rate.findViewById(R.id.close).performClick();
        // close starts a new ActivityHomeGajah and finishes, which is why the home finishes itself
        // before it opens the rating screen.
        assertEquals(ActivityHomeGajah.class.getName(), nextStarted(rate));
        assertTrue(rate.isFinishing());

        // With "1" back shows the splash's AdMob interstitial, which the app's splash has built.
        AdServerGajah.PENGATURAN_IKLAN = "1";
        Robolectric.buildActivity(Splash1ActivityGajah.class).setup();
        rate = Robolectric.buildActivity(RateActivity.class).setup().get();
        // Back must still start a new home and finish; the ad itself is not checked.
        rate.onBackPressed();
        assertEquals(ActivityHomeGajah.class.getName(), nextStarted(rate));
        assertTrue(rate.isFinishing());
    }

    @Test
    public void privacyLoadsPolicyWithJavaScript() {
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        WebView web = privacy.findViewById(R.id.webView1);
        // The WebView loads AdServerGajah.PRIVACY directly, and getLastLoadedUrl reads it back
        // without any network.
        assertEquals(AdServerGajah.PRIVACY, shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void promotionShowsSettingsAndOpensLink() throws Exception {
        AdServerGajah.JUDUL_PROMOTE = "New game";
        AdServerGajah.DESKRIPSI_PROMOTE = "Play it now";
        AdServerGajah.ICON_PROMOTE = "android.resource://com.seltedor.btsvideocall/drawable/home3";
        // android.resource URIs let Picasso load bundled drawables in the test without the
        // network.
        AdServerGajah.GAMBAR_PROMOTE = "android.resource://com.seltedor.btsvideocall/drawable/home4";
        PromoteActivity promote = Robolectric.buildActivity(PromoteActivity.class).setup().get();
        assertEquals("New game", text(promote, R.id.txtJudul));
        assertEquals("Play it now", text(promote, R.id.txtDes));
        ImageView icon = promote.findViewById(R.id.iconPromote);
        ImageView picture = promote.findViewById(R.id.gbrPromote);
        // Picasso decodes on its own threads and batches deliveries on the app's clock.
        for (int i = 0; i < 100 && (icon.getDrawable() == null || picture.getDrawable() == null); i++) {
            // Each round sleeps 50 ms of real time and then advances the looper by 100 ms. That is
            // at most 100 rounds, about 5 s of wall time, until both images are set.
            Thread.sleep(50);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertNotNull(icon.getDrawable());
        assertNotNull(picture.getDrawable());

        // Tapping the picture opens LINK_PROMOTE and finishes the screen.
        picture.performClick();
        assertStarted(promote, Intent.ACTION_VIEW, AdServerGajah.LINK_PROMOTE);
        assertTrue(promote.isFinishing());

        promote = Robolectric.buildActivity(PromoteActivity.class).setup().get();
        // button only finishes the screen; this test asserts no activity start.
        promote.findViewById(R.id.button).performClick();
        assertTrue(promote.isFinishing());
    }
}
