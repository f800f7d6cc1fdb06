/*
 * Tests the More Apps screen against JSON served by AppTest's local server at /app/more.json. The
 * tests cover the listing and a tap, a body that isn't JSON, the STATUS redirect and the second
 * promotion dialog. Each test builds MenuActivityGajah and waits for its AsyncTasks before
 * asserting, because FragmentMore fills its list only in onPostExecute.
 */
package com.seltedor.btsvideocall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.seltedor.btsvideocall.activitygajah.AdServerGajah;
import com.seltedor.btsvideocall.activitygajah.MenuActivityGajah;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The "More Apps" screen: one tab listing AdServerGajah.MORE_DATA's apps. */
public class MenuActivityGajahTest extends AppTest {

    private static MenuActivityGajah menu() throws InterruptedException {
        MenuActivityGajah menu = Robolectric.buildActivity(MenuActivityGajah.class).setup().get();
        // Without this wait the list would still be empty, since GetMore posts its result to the
        // main looper.
        awaitBackground();
        return menu;
    }

    @Test
    public void listsServedAppsInOneTab() throws Exception {
        // This path must equal the path of AdServerGajah.MORE_DATA, because AppTest replaces only
        // the scheme, host and port of https URLs.
        served.put("/app/more.json", "{\"more\":[{\"name\":\"First App\",\"link\":\"https://apps.example/first\"},"
                + "{\"name\":\"Second App\",\"link\":\"https://apps.example/second\"}]}");
        MenuActivityGajah menu = menu();

        TabLayout tabs = menu.findViewById(R.id.tabLayout);
        assertEquals(1, tabs.getTabCount());
        // The single tab is titled with the app_name string.
        assertEquals(menu.getString(R.string.app_name), tabs.getTabAt(0).getText().toString());
        ListView list = menu.findViewById(R.id.list_more);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("First App", list.getAdapter().getItem(0));
        assertEquals("Second App", list.getAdapter().getItem(1));

        // Tapping position 1 must open the second entry's link, which checks that names and links
        // stay in the same order.
        list.performItemClick(null, 1, 1);
        assertStarted(menu, Intent.ACTION_VIEW, "https://apps.example/second");
    }

    @Test
    public void bodyThatIsNotJsonLeavesListEmpty() throws Exception {
        // JSONObject rejects this body, so GetMore delivers an empty list and the screen stays
        // open.
        served.put("/app/more.json", "not json");
        MenuActivityGajah menu = menu();

        ListView list = menu.findViewById(R.id.list_more);
        assertEquals(0, list.getAdapter().getCount());
        assertFalse(menu.isFinishing());
    }

    @Test
    public void statusOneOpensLinkAndFinishes() throws Exception {
        // With STATUS "1" the screen opens LINK and finishes, and no list is checked.
        AdServerGajah.STATUS = "1";
        MenuActivityGajah menu = menu();
        assertStarted(menu, Intent.ACTION_VIEW, AdServerGajah.LINK);
        assertTrue(menu.isFinishing());
    }

    @Test
    public void statusPromote2ShowsPromotionDialog() throws Exception {
        menu();
        // At the default STATUS_PROMOTE2 no dialog appears; the first menu() exists only to
        // confirm this.
        assertNull(ShadowDialog.getLatestDialog());

        AdServerGajah.STATUS_PROMOTE2 = "1";
        AdServerGajah.JUDUL_PROMOTE2 = "Try this";
        // Both images point at a bundled drawable through an android.resource URI, so they load
        // without the network.
        AdServerGajah.ICON_PROMOTE2 = AdServerGajah.GAMBAR_PROMOTE2 = "android.resource://com.seltedor.btsvideocall/drawable/home1";
        MenuActivityGajah menu = menu();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Try this", ((TextView) dialog.findViewById(R.id.txtJudul)).getText().toString());

        // bt_try opens LINK_PROMOTE2 and finishes the screen.
        dialog.findViewById(R.id.bt_try).performClick();
        assertStarted(menu, Intent.ACTION_VIEW, AdServerGajah.LINK_PROMOTE2);
        assertTrue(menu.isFinishing());
    }
}
