package com.scan.efficientmeasure.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.scan.efficientmeasure.Device;
import com.scan.efficientmeasure.identify.FromTheStart;
import com.scan.efficientmeasure.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;

import app.audit.identify.camera.AuditIdentifyCameraActivity;
import app.audit.identify.camera.IdentifyAuditResultActivity;
import app.audit.identify.camera.IdentifyCameraActivity;
import app.audit.identify.camera.IdentifyScanResultActivity;
import app.common.HistoryManager;
import app.util3.SharedStore;
import app.vision.result.ListResult;
import server.ReplacementServer;

/** Issue 8 jobs 4 and 5: the review-mode cameras send a picked photo to the server and open its answer. */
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

    /** Picks a photo of a red disc on white through the page's album button. */
    private static void pick(Activity camera, int albumId) throws Exception {
        File file = redDisc("disc.jpg");
        camera.findViewById(albumId).performClick();
        Intent album = Shadows.shadowOf(camera).getNextStartedActivityForResult().intent;
        Shadows.shadowOf(camera).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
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

    private static Intent opened(Activity activity, Class<? extends Activity> page) throws InterruptedException {
        for (int i = 0; i < 3000; i++) {
            Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
            if (next != null && next.getComponent() != null && next.getComponent().getClassName().equals(page.getName())) return next;
            Thread.sleep(10);
            Device.idle();
        }
        throw new AssertionError(page.getSimpleName() + " did not open");
    }

    @Test
    public void plantCameraSendsThePickedPhotoAndOpensTheAnswer() throws Exception {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), AuditIdentifyCameraActivity.class).putExtra("IDENTIFY_TYPE", 5);
        Activity camera = Robolectric.buildActivity(AuditIdentifyCameraActivity.class, start).setup().get();
        camera.findViewById(R.id.rb_plant).performClick();
        pick(camera, R.id.iv_album);
        Intent result = opened(camera, IdentifyAuditResultActivity.class);
        assertEquals(4, result.getIntExtra("IDENTIFY_TYPE", 0));
        ListResult answer = (ListResult) SharedStore.getInstance().get("AUDIT_IDENTIFY_IMG_DATA");
        assertFalse(answer.getResult().isEmpty());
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
