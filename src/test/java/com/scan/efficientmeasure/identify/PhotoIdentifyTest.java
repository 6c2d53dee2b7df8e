package com.scan.efficientmeasure.identify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;

import com.scan.efficientmeasure.Device;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import app.identify.camera.IdentifyActivity;
import app.identify.camera.IdentifyResultActivity3;
import app.scan.identify.R;
import app.util3.SharedStore;
import app.vision.result.ListResult;
import server.ReplacementServer;

/** Issue 7 job 1: identify a plant in a picked photo; the replacement server answers from the picture. */
@RunWith(RobolectricTestRunner.class)
public class PhotoIdentifyTest {

    @BeforeClass
    public static void server() {
        ReplacementServer.start();
    }

    private static File picture() throws Exception {
        int[] pixels = new int[200 * 150];
        for (int i = 0; i < pixels.length; i++) pixels[i] = 0xff000000 | ((i % 200) << 8) | 0x30;
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "leaf.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(pixels, 200, 150, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    @Test
    public void pickedPlantPhotoIsIdentifiedAndShown() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        Intent start = new Intent(RuntimeEnvironment.getApplication(), IdentifyActivity.class).putExtra("IDENTIFY_TYPE", 4);
        Activity camera = Robolectric.buildActivity(IdentifyActivity.class, start).setup().get();
        camera.findViewById(R.id.iv_album).performClick();
        ShadowActivity.IntentForResult pick = Shadows.shadowOf(camera).getNextStartedActivityForResult();
        assertEquals(4000, pick.requestCode);
        Shadows.shadowOf(camera).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture())));
        Device.idle();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        camera.findViewById(R.id.tv_confirm).performClick();

        Intent shown = null;
        for (int i = 0; i < 1000 && shown == null; i++) {
            Thread.sleep(10);
            Device.idle();
            Intent next = Shadows.shadowOf(camera).getNextStartedActivity();
            if (next != null && next.getComponent() != null) shown = next;
        }
        assertNotNull("the result page opened", shown);
        assertEquals(IdentifyResultActivity3.class.getName(), shown.getComponent().getClassName());
        ListResult answer = (ListResult) SharedStore.getInstance().get("IDENTIFY_IMG_DATA");
        assertTrue(answer.getResult().get(0).getName().length() > 0);
        Activity result = Robolectric.buildActivity(IdentifyResultActivity3.class, shown).setup().get();
        assertTrue(!result.isFinishing());
    }
}
