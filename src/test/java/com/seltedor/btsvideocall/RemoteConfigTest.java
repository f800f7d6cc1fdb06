/*
 * Serves a remote config at /app/adsremot.json, starts the splash, and checks which AdServerGajah
 * fields it changed. element builds a single "redirect" entry that holds every key the splash
 * reads. Serving nothing, or an entry missing one key, must leave every field as it was. AppTest
 * restores the fields after each test.
 */
package com.seltedor.btsvideocall;

import static org.junit.Assert.assertEquals;

import com.seltedor.btsvideocall.activitygajah.AdServerGajah;
import com.seltedor.btsvideocall.activitygajah.Splash1ActivityGajah;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

/** The splash loads AdServerGajah.url through HttpHandler and copies its "redirect" element. */
public class RemoteConfigTest extends AppTest {

    /**
     * Each key's served value is the key plus "-served", so an assertion shows which key filled
     * which field; for example, "interid_rate" lands in INTER_RATE.
     */
    private static final String[] KEYS = {"status", "link", "appid", "admobappid", "interid", "interid_rate",
            "nativeid", "nativeid2", "icon_promote", "judul_promote", "deskripsi_promote", "gambar_promote",
            "link_promote", "status_promote", "icon_promote2", "judul_promote2", "deskripsi_promote2",
            "gambar_promote2", "link_promote2", "status_promote2", "inter_splash", "pengaturan_iklan", "rewardid",
            "fan_inter", "fan_banner_native", "fan_native", "pengaturan_reward", "nama", "nama2", "nama3", "nama4",
            "nama5", "nama6", "no", "no2", "no3", "no4", "no5", "no6", "privacy", "inform"};

    /** A config element with every key that the splash reads, each string its key's name + "-served". */
    private static JSONObject element() throws Exception {
        // interval is served as the string "3" and koin as the number 750. The assertions expect
        // the ints 3 and 750.
        JSONObject element = new JSONObject().put("interval", "3").put("koin", 750);
        for (String key : KEYS) {
            element.put(key, key + "-served");
        }
        return element;
    }

    private static void serveConfigAndStartSplash(JSONObject element) throws Exception {
        if (element != null) {
            // With null nothing is served at this path, so the request gets a 404 and
            // makeServiceCall returns null.
            served.put("/app/adsremot.json", new JSONObject().put("redirect", new JSONArray().put(element)).toString());
        }
        Robolectric.buildActivity(Splash1ActivityGajah.class).setup();
        // Waits for the splash's fetch and the main-thread work it posts, so the fields have
        // settled before the assertions.
        awaitBackground();
    }

    @Test
    public void splashCopiesServedConfig() throws Exception {
        serveConfigAndStartSplash(element());

        assertEquals("nama3-served", AdServerGajah.NAMA3);
        assertEquals("no6-served", AdServerGajah.NO6);
        assertEquals("pengaturan_iklan-served", AdServerGajah.PENGATURAN_IKLAN);
        assertEquals("status_promote2-served", AdServerGajah.STATUS_PROMOTE2);
        assertEquals("interid_rate-served", AdServerGajah.INTER_RATE);
        assertEquals(750, AdServerGajah.KOIN_REWARD);
        assertEquals(3, AdServerGajah.interval);
    }

    @Test
    public void defaultsStayWithoutAWholeConfig() throws Exception {
        serveConfigAndStartSplash(null);
        // A 404 must leave every non-final field at the value it had before the test.
        assertDefaultsKept();

        JSONObject element = element();
        // One missing key must also keep every default, so no field may be assigned until every
        // key has been read.
        element.remove("inform");
        serveConfigAndStartSplash(element);
        assertDefaultsKept();
    }
}
