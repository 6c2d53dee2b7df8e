package com.scan.efficientmeasure.home;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.AppInitializer;

import com.scan.efficientmeasure.identify.FromTheStart;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.device2.EnvConfig;
import app.lifecycle.ActivityTracker;
import server.ReplacementServer;

/**
 * Usage analytics: the home sent to the background (the home key stops every page; the
 * process lifecycle reports ON_STOP after its delay) turns the usage tracker's foreground state off, and
 * its background report (Analytics.track; the event name and keys are hidden, empty here) is posted to the
 * stats server (the SDK's device properties, under the hidden keys).
 */
@RunWith(RobolectricTestRunner.class)
public class UsageAnalyticsTest {

    /** The app as a new process: androidx.startup's initializers (the process lifecycle's) run for this app, no page counted. */
    private static void newProcess() throws ReflectiveOperationException {
        Field initializer = AppInitializer.class.getDeclaredField("sInstance");
        initializer.setAccessible(true);
        initializer.set(null, null);
        for (String name : new String[] {"startedCounter", "resumedCounter", "pauseSent", "stopSent"}) {
            Field field = ProcessLifecycleOwner.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(ProcessLifecycleOwner.get(), name.endsWith("Sent") ? (Object) true : (Object) 0);
        }
    }

    @Test
    public void homeGoingToTheBackgroundPostsTheBackgroundReport() throws Exception {
        String server = ReplacementServer.start();
        newProcess();
        FromTheStart start = FromTheStart.home(null);
        assertTrue(ActivityTracker.getInstance().isInForeground());

        List<String> heard = Collections.synchronizedList(new ArrayList<>());
        HttpServer stats = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        stats.createContext("/", exchange -> {
            heard.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " " + exchange.getRequestBody().readAllBytes().length);
            exchange.sendResponseHeaders(200, 2);
            exchange.getResponseBody().write("{}".getBytes());
            exchange.close();
        });
        stats.start();
        try {
            System.setProperty(EnvConfig.SERVER_PROPERTY, "http://127.0.0.1:" + stats.getAddress().getPort());
            start.homeKey();
            start.until(() -> heard.toString().contains("POST / ")); // the report is posted on its own thread, in real time
        } finally {
            System.setProperty(EnvConfig.SERVER_PROPERTY, server);
            stats.stop(0);
        }
        assertFalse(ActivityTracker.getInstance().isInForeground());
        // the stats path is the server's root here (its hidden part is empty); the check-in timer posts elsewhere
        assertTrue(heard.toString(), heard.stream().anyMatch(h -> h.startsWith("POST / ") && !h.equals("POST / 0")));
    }
}
