package com.scan.efficientmeasure.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.scan.efficientmeasure.Device;
import com.scan.efficientmeasure.MediaStoreOnDevice;
import com.scan.efficientmeasure.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import app.ocr.OcrResultActivity;
import app.ocr.dialog.OcrExportDialog;
import server.ReplacementServer;

/**
 * The OCR export dialog: signed out (no VIP check) it converts the page as PDF
 * through the server into the media store. The OCR result page's export tool opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class OcrExportTest {

    @BeforeClass
    public static void server() {
        ReplacementServer.start();
    }

    @Test
    public void pageIsExportedAsPdf() throws Exception {
        MediaStoreOnDevice media = MediaStoreOnDevice.install();
        Bitmap page = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
        page.eraseColor(Color.WHITE);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "page.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            page.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Device.accountUntilTheAppRegistersOne();
        FragmentActivity host = Robolectric.buildActivity(OcrResultActivity.class,
                new android.content.Intent().putExtra("picFilePath", file.getPath())).setup().get();
        java.util.ArrayList<android.view.View> tool = new java.util.ArrayList<>();
        host.getWindow().getDecorView().findViewsWithText(tool, "导出", android.view.View.FIND_VIEWS_WITH_TEXT);
        android.view.View item = tool.get(0);
        while (!item.hasOnClickListeners()) item = (android.view.View) item.getParent();
        item.performClick();
        Device.idle();
        OcrExportDialog export = (OcrExportDialog) host.getSupportFragmentManager().findFragmentByTag("ocrExport");
        // signed out, as before the start's device login (earlier tests' start signed in): no VIP check applies
        dorsatia.SplashAdManager splash = dorsatia.SplashAdManager.getInstance();
        ad.config.model.AdConfigBean.AdConfigModel signedIn = splash.getAdConfig();
        splash.setAdConfig(null);
        Fragment success = null;
        try {
            export.getView().findViewById(R.id.tv_export).performClick();
            for (int i = 0; i < 3000 && success == null; i++) { // the server converts in real time
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(10);
                success = export.getChildFragmentManager().findFragmentByTag("exportSuccess");
            }
        } finally {
            splash.setAdConfig(signedIn);
        }
        assertNotNull("the export ended with the downloaded file", success);
        assertTrue(media.saved.get(0).getName().endsWith(".pdf"));
        assertTrue(media.saved.get(0).exists());
        assertTrue(new String(java.nio.file.Files.readAllBytes(media.saved.get(0).toPath()), java.nio.charset.StandardCharsets.ISO_8859_1).startsWith("%PDF"));
    }

    /** Signed out, the export's loading shows the text the dialog gives it while the server converts. */
    @Test
    public void exportLoadingShowsItsMessage() throws Exception {
        OcrExportDialog export = exportDialog();
        FragmentActivity host = export.requireActivity();
        dorsatia.SplashAdManager splash = dorsatia.SplashAdManager.getInstance();
        ad.config.model.AdConfigBean.AdConfigModel signedIn = splash.getAdConfig();
        splash.setAdConfig(null);
        try {
            export.getView().findViewById(R.id.tv_export).performClick();
            export.getChildFragmentManager().executePendingTransactions();
            Fragment loading = export.getChildFragmentManager().findFragmentByTag("loading");
            assertEquals(host.getString(R.string.pub_identify_loading),
                    ((android.widget.TextView) loading.getView().findViewById(R.id.tv_loading_content)).getText().toString());
            for (int i = 0; i < 3000 && loading.isAdded(); i++) { // the server converts in real time; the loading closes at the end
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(10);
            }
        } finally {
            splash.setAdConfig(signedIn);
        }
    }

    /** The export dialog over a result page of a picture, as the result page's export tool opens it. */
    private static OcrExportDialog exportDialog() throws Exception {
        Device.accountUntilTheAppRegistersOne();
        String page = ReviewCameraTest.redDisc("page.jpg").getPath();
        FragmentActivity host = Robolectric.buildActivity(OcrResultActivity.class,
                new android.content.Intent().putExtra("picFilePath", page)).setup().get();
        OcrExportDialog export = new OcrExportDialog();
        export.showDialog(host.getSupportFragmentManager(), "ocrExport", null, true, page);
        Device.idle();
        return export;
    }

    /** The latest toast's text (the app's toast helper shows it in a view of its own). */
    private static String toast() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        return toast == null || toast.getView() == null ? ShadowToast.getTextOfLatestToast()
                : ((android.widget.TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** The server unreachable: the export (after the upsell's video for a signed-in user) ends its loading with a message. */
    @Test
    public void unreachableServerEndsTheExportWithAMessage() throws Exception {
        OcrExportDialog export = exportDialog();
        FragmentActivity host = export.requireActivity();
        String server = System.getProperty("app.server");
        System.setProperty("app.server", "http://127.0.0.1:1/");
        String failed = host.getString(R.string.pub_identify_request_fail);
        try {
            export.getView().findViewById(R.id.tv_export).performClick();
            for (int i = 0; i < 300 && !failed.equals(toast()); i++) {
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(10);
                for (Fragment f : export.getChildFragmentManager().getFragments()) {
                    if (f instanceof dialog.IdentifyAdVipTipDialog && f.getView() != null) f.getView().findViewById(R.id.ll_experience).performClick();
                }
            }
        } finally {
            System.setProperty("app.server", server);
        }
        assertEquals(failed, toast());
        Device.idle();
        assertNull(export.getChildFragmentManager().findFragmentByTag("loading"));
    }
}
