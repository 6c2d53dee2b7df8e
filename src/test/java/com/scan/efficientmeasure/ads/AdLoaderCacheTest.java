package com.scan.efficientmeasure.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.ads3.AdLoader;
import app.callback.ErrorCallback;

/** The loader cache keeps a loaded ad for 50 minutes; a later request loads a new one. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "app.ads3") // so the loader's clock is the device clock the test moves
public class AdLoaderCacheTest {

    private final List<Object> delivered = new ArrayList<>();
    private final List<Object> made = new ArrayList<>();
    private final List<String> failed = new ArrayList<>();
    private boolean fill = true;

    private final AdLoader.AdProvider<Object, String> provider = new AdLoader.AdProvider<Object, String>() {
        @Override
        public void load(AdLoader.LoadCallback<Object> callback) {
            if (!fill) {
                callback.error(3, "no fill");
                return;
            }
            made.add(new Object());
            callback.onSuccess("csj", made.get(made.size() - 1));
        }

        @Override
        public void deliver(Object ad, String listener) {
            delivered.add(ad);
        }

        @Override
        public void notifyError(int code, String error, String listener) {
            failed.add(listener + " " + code);
        }
    };

    private static void pass(Duration time) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    @Test
    public void aCachedAdExpiresAfterFiftyMinutes() {
        pass(Duration.ofMinutes(51)); // whatever an earlier test left in the cache is stale now
        AdLoader<Object, String> loader = new AdLoader<>("csj", 4, "reward");
        loader.enqueueCallback(provider, new ErrorCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
        assertEquals(1, made.size());
        assertTrue(AdLoader.isCached("csj", 4, "reward"));

        pass(Duration.ofMinutes(40));
        assertTrue(AdLoader.isCached("csj", 4, "reward"));
        loader.enqueue(provider, "show");
        assertEquals(made.get(0), delivered.get(0)); // the cached ad is handed over, the next one preloaded
        assertEquals(2, made.size());

        pass(Duration.ofMinutes(50).plusSeconds(1));
        assertFalse(AdLoader.isCached("csj", 4, "reward"));
        loader.enqueue(provider, "show");
        assertEquals(made.get(2), delivered.get(1)); // a new ad, not the stale preloaded one
    }

    /** A load that fails is told to its caller, and the next request loads again. */
    @Test
    public void afterAFailedLoadTheNextRequestLoadsAgain() {
        fill = false;
        AdLoader<Object, String> loader = new AdLoader<>("csj", 5, "retry");
        loader.enqueue(provider, "first");
        assertEquals(List.of("first 3"), failed);
        fill = true;
        loader.enqueue(provider, "second");
        assertEquals(made.get(0), delivered.get(0));
    }
}
