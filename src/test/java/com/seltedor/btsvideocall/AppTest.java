package com.seltedor.btsvideocall;

import static android.os.Looper.getMainLooper;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.TextView;

import com.seltedor.btsvideocall.activitygajah.AdServerGajah;
import com.squareup.picasso.PicassoProvider;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Base of the app's tests. Every https URL that the app opens is answered by a server on this
 * machine from {@link #served}, by path (404 for others), and AdServerGajah's values come back
 * after each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    static final Map<String, String> served = new ConcurrentHashMap<>();
    private static int port;
    private final Map<Field, Object> defaults = new HashMap<>();

    @Before
    public void keepDefaultsAndServeLocally() throws Exception {
        for (Field field : AdServerGajah.class.getFields()) {
            if (!Modifier.isFinal(field.getModifiers())) {
                defaults.put(field, field.get(null));
            }
        }
        served.clear();
        startServer();
        // The framework creates manifest providers; Robolectric does not.
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    @After
    public void restoreDefaults() throws Exception {
        for (Map.Entry<Field, Object> entry : defaults.entrySet()) {
            entry.getKey().set(null, entry.getValue());
        }
    }

    void assertDefaultsKept() throws Exception {
        for (Map.Entry<Field, Object> entry : defaults.entrySet()) {
            assertEquals(entry.getKey().getName(), entry.getValue(), entry.getKey().get(null));
        }
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The class of the next activity started from {@code from}. */
    static String nextStarted(Activity from) {
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    /** Asserts that the next activity started from {@code from} is {@code action} on {@code data}. */
    static void assertStarted(Activity from, String action, String data) {
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(action, started.getAction());
        assertEquals(data, started.getDataString());
    }

    /** Waits for the AsyncTasks started so far, then runs what they posted to the main thread. */
    static void awaitBackground() throws InterruptedException {
        shadowOf(getMainLooper()).idle();
        CountDownLatch done = new CountDownLatch(1);
        AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
        done.await(20, TimeUnit.SECONDS);
        shadowOf(getMainLooper()).idle();
    }

    private static synchronized void startServer() throws IOException {
        if (port != 0) {
            return;
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String body = served.get(exchange.getRequestURI().getPath());
            if (body == null) {
                exchange.sendResponseHeaders(404, -1);
            } else {
                byte[] bytes = body.getBytes(UTF_8);
                exchange.sendResponseHeaders(200, bytes.length);
                exchange.getResponseBody().write(bytes);
            }
            exchange.close();
        });
        server.start();
        port = server.getAddress().getPort();
        URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new URLStreamHandler() {
            @Override
            protected URLConnection openConnection(URL url) throws IOException {
                return new URL("http", "127.0.0.1", port, url.getFile()).openConnection();
            }
        });
    }
}
