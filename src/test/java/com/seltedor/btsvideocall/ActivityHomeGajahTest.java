/*
 * Drives the home screen with Robolectric. The tests pick a character through a real CharActivity
 * whose result is handed back, cancel a pick, hold the wake lock and keyguard during a call, check
 * each button's target screen, and check the promotion launch. AdServerGajah fields set here are
 * put back by AppTest after each test.
 */
package com.seltedor.btsvideocall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.VideoView;

import com.seltedor.btsvideocall.activitygajah.AdServerGajah;
import com.seltedor.btsvideocall.activitygajah.MenuActivityGajah;
import com.seltedor.btsvideocall.activitygajah.PromoteActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPowerManager;

public class ActivityHomeGajahTest extends AppTest {

    /**
     * setup() runs create, start and resume, so onCreate's promotion check has already run when
     * this returns.
     */
    private ActivityHomeGajah home() {
        return Robolectric.buildActivity(ActivityHomeGajah.class).setup().get();
    }

    private static int image(Activity activity) {
        // getCreatedFromResId gives the drawable resource the ImageView was set from, for
        // comparison with R.drawable constants.
        return shadowOf(((ImageView) activity.findViewById(R.id.img_home)).getDrawable()).getCreatedFromResId();
    }

    /** Opens CharActivity from the home and hands its result back, as the framework does. */
    private static void pick(ActivityHomeGajah home, boolean tapRow2) {
        // The click calls startActivityForResult, which Robolectric records instead of launching;
        // the recorded intent then builds the chooser.
        home.findViewById(R.id.bt_character).performClick();
        ShadowActivity.IntentForResult request = shadowOf(home).getNextStartedActivityForResult();
        CharActivity chooser = Robolectric.buildActivity(CharActivity.class, request.intent).setup().get();
        if (tapRow2) {
            ListView list = chooser.findViewById(R.id.list_view);
            // Row 2 is the third character. The test below expects NAMA3, NO3, drawable home2 and
            // prgmVideos[2], so the extras must carry "2" for both img and vid.
            list.performItemClick(null, 2, 2);
        } else {
            // Back without a pick finishes the chooser with RESULT_CANCELED, which the home's
            // onActivityResult ignores.
            chooser.onBackPressed();
        }
        assertTrue(chooser.isFinishing());
        // The request intent ties the result to the original request, so the home's
        // onActivityResult sees PICK_CHARACTER with the chooser's code and extras.
        shadowOf(home).receiveResult(request.intent, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
    }

    @Test
    public void pickedCharacterIsShownAndCalled() {
        // The picked row's extras carry these values back to the home's name and number views.
        AdServerGajah.NAMA3 = "Third";
        AdServerGajah.NO3 = "+15550100003";
        ActivityHomeGajah home = home();
        pick(home, true);

        assertEquals("Third", text(home, R.id.name_home));
        assertEquals("+15550100003", text(home, R.id.number_home));
        assertEquals(R.drawable.home2, image(home));

        home.findViewById(R.id.bt_call).performClick();
        VideoView video = home.findViewById(R.id.video_home);
        // The URI has the package name followed by the raw resource id as a number, the form that
        // ActivityHomeGajah.call builds.
        assertEquals("android.resource://" + home.getPackageName() + "/" + CharActivity.prgmVideos[2],
                shadowOf(video).getVideoURIString());
    }

    @Test
    public void cancelledPickKeepsCharacterZero() {
        // The home copies NAMA in onCreate, so it must be set before home() builds the activity.
        AdServerGajah.NAMA = "First";
        ActivityHomeGajah home = home();
        pick(home, false);

        assertEquals("First", text(home, R.id.name_home));
        // home0 is what onCreate shows from prgmImages[0] while no pick has arrived.
        assertEquals(R.drawable.home0, image(home));
    }

    @Test
    public void callHoldsWakeLockAndKeyguardOffUntilVideoCompletes() {
        ActivityHomeGajah home = home();
        // The test reads the keyguard state through a lock it creates. It expects
        // WakeLocker.acquire to disable the keyguard and release to enable it again.
        KeyguardManager.KeyguardLock keyguard =
                ((KeyguardManager) home.getSystemService(Context.KEYGUARD_SERVICE)).newKeyguardLock("test");
        home.findViewById(R.id.bt_call).performClick();
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
        assertFalse(shadowOf(keyguard).isEnabled());

        VideoView video = home.findViewById(R.id.video_home);
        // Completion is fired by hand with a null player; the home's listener ignores its argument
        // and only releases the lock.
        shadowOf(video).getOnCompletionListener().onCompletion(null);
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
        assertTrue(shadowOf(keyguard).isEnabled());
    }

    @Test
    public void buttonsStartTheirScreens() {
        ActivityHomeGajah home = home();
        home.findViewById(R.id.bt_privacy).performClick();
        assertEquals(PrivacyActivity.class.getName(), nextStarted(home));
        home.findViewById(R.id.bt_more).performClick();
        assertEquals(MenuActivityGajah.class.getName(), nextStarted(home));
        // Privacy and More Apps leave the home running. Only rate finishes it, because
        // RateActivity starts a new home when it closes.
        assertFalse(home.isFinishing());
        home.findViewById(R.id.bt_rate).performClick();
        assertEquals(RateActivity.class.getName(), nextStarted(home));
        assertTrue(home.isFinishing());
    }

    @Test
    public void promotionStartsOnlyWhenStatusPromoteIsOne() {
        // The first home runs with STATUS_PROMOTE at its default, which must not be "1" for
        // nothing to start.
        assertNull(shadowOf(home()).getNextStartedActivity());
        AdServerGajah.STATUS_PROMOTE = "1";
        assertEquals(PromoteActivity.class.getName(), nextStarted(home()));
    }
}
