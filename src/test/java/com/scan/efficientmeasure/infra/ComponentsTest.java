package com.scan.efficientmeasure.infra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;

import androidx.core.content.FileProvider;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import app.provider2.AppInitProvider;
import sdk.login.SdkManager;

/** The manifest's providers and receiver. */
@RunWith(RobolectricTestRunner.class)
public class ComponentsTest {

    @BeforeClass
    public static void server() {
        NetworkTest.server();
    }

    /** AppInitProvider hands the application to the SDK; the file providers share a file as a content URI. */
    @Test
    public void providersFromTheManifest() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ProviderInfo info = app.getPackageManager().getProviderInfo(
                new ComponentName(app, AppInitProvider.class), PackageManager.GET_META_DATA);
        Robolectric.buildContentProvider(AppInitProvider.class).create(info);
        assertSame(app, SdkManager.getInstance().getApplication());

        File shared = new File(app.getCacheDir(), "shared.txt");
        Files.write(shared.toPath(), "shared".getBytes());
        ProviderInfo files = app.getPackageManager().getProviderInfo(
                new ComponentName(app, app.provider.AppFileProvider.class), PackageManager.GET_META_DATA);
        Robolectric.buildContentProvider(app.provider.AppFileProvider.class).create(files);
        Uri uri = FileProvider.getUriForFile(app, files.authority, shared);
        assertEquals("content://com.scan.efficientmeasure.fileprovider/cache/shared.txt", uri.toString());
    }

    /** Connectivity changes refetch the SDK's remote config from the server once, 500 ms after the last. */
    @Test
    public void connectivityChangesRefetchTheConfigOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<String> heard = NetworkTest.recorded(() -> {
            app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        }, 500);
        // count the config fetches: the work's other requests, if any, reach the recorder too
        assertEquals(heard.toString(), 1, heard.stream().filter("GET 0 /"::equals).count());
    }
}
