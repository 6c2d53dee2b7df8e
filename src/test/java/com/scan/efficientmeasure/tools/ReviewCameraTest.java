package com.scan.efficientmeasure.tools;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.widget.TextView;

import com.scan.efficientmeasure.identify.FromTheStart;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;

import app.audit.identify.camera.IdentifyCameraActivity;
import app.audit.identify.camera.IdentifyScanResultActivity;
import app.common.HistoryManager;
import server.ReplacementServer;

/** The review-mode object scan sends the cropped photo to the server and shows its answer. */
@RunWith(RobolectricTestRunner.class)
public class ReviewCameraTest {

    @BeforeClass
    public static void server() {
        ReplacementServer.start();
    }

    @Before
    public void setUp() {
        HistoryManager.getInstance().setDaoSession(null);
        HistoryManager.getInstance().initDatabase(RuntimeEnvironment.getApplication());
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
    }

    /** A photo of a red disc on white, written to the app's cache under the name given. */
    static File redDisc(String name) throws java.io.IOException {
        java.awt.image.BufferedImage photo = new java.awt.image.BufferedImage(400, 300, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = photo.createGraphics();
        g.setColor(java.awt.Color.WHITE);
        g.fillRect(0, 0, 400, 300);
        g.setColor(java.awt.Color.RED);
        g.fillOval(140, 90, 120, 120);
        g.dispose();
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        javax.imageio.ImageIO.write(photo, "jpg", file);
        return file;
    }

    /** From the review-mode tabs' object-scan tab (识物). */
    @Test
    public void objectScanCropsThePickedPhotoAndShowsWhatTheServerFound() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        FromTheStart start = FromTheStart.homeWithTabs("navigation-review.json");
        start.tap("识物", "去开启");
        start.until(IdentifyCameraActivity.class);
        start.tap("album_button");
        start.pick(redDisc("disc.jpg"));
        start.tap("tv_confirm");
        start.until(IdentifyScanResultActivity.class);
        // what the server found in the cropped part of the 400x300 photo
        assertFalse(((TextView) start.find("tv_name")).getText().toString().isEmpty());
        assertTrue(((TextView) start.find("tv_desc_value")).getText().toString().contains("366x270"));
    }
}
