/*
 * Follows the launch path from the manifest to the home. The launcher class is read through the
 * package manager and its activity is built. The main looper's clock is moved to just before six
 * seconds and then to six seconds. The home that the splash starts is built from the splash's
 * intent and checked against AdServerGajah.NAMA.
 */
package com.seltedor.btsvideocall;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.seltedor.btsvideocall.activitygajah.AdServerGajah;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Starts the app as a phone does: the manifest's launcher activity, then the home after 6 s. */
public class AppStartTest extends AppTest {

    @Test
    public void launcherShowsSplashThenHome() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Reading the launcher class from the manifest means a change of launcher activity needs
        // no edit here.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();

        // idleFor moves Robolectric's main-looper clock and runs the posts due by then. At 5 s
        // nothing may have started yet.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        // One more second reaches 6 s, the delay at which the splash must start the home and
        // finish.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent home = shadowOf(splash).getNextStartedActivity();
        assertEquals(ActivityHomeGajah.class.getName(), home.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        Activity started = Robolectric.buildActivity(ActivityHomeGajah.class, home).setup().get();
        // The home copies NAMA into its name view in onCreate, whatever value AdServerGajah holds
        // after the splash ran.
        assertEquals(AdServerGajah.NAMA, text(started, R.id.name_home));
    }
}
