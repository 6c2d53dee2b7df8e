package com.scan.efficientmeasure.ads;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.scan.efficientmeasure.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import app.dorderio.ui.DordeRioActivity;
import app.ui.dialog.ProgressAnimDialog;
import server.ReplacementServer;

/** Issue 5 job 13: the face effects when the cloud face API can't be reached. */
@RunWith(RobolectricTestRunner.class)
public class FaceEffectsTest {

    /** The server signs the request, the cloud call fails: the loading dialog closes (it stayed up before). */
    @Test
    public void anUnreachableCloudClosesTheLoadingDialog() throws Exception {
        String server = ReplacementServer.start();
        System.setProperty("app.server.QFQ_DM_DATA4_API", server); // the signing service stays on the server
        System.setProperty("app.server.QFQ_DM_DATA4_API_TEST", server);
        System.setProperty("app.server", "http://127.0.0.1:9/");
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), DordeRioActivity.class).putExtra("IDENTIFY_TYPE", 10);
            DordeRioActivity page = Robolectric.buildActivity(DordeRioActivity.class, intent).setup().get();
            Bitmap face = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
            File file = new File(page.getCacheDir(), "face.jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                face.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            page.onActivityResult(4000, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
            Device.idle();
            Device.until(() -> page.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof ProgressAnimDialog));
        } finally {
            System.setProperty("app.server", server);
            System.clearProperty("app.server.QFQ_DM_DATA4_API");
            System.clearProperty("app.server.QFQ_DM_DATA4_API_TEST");
        }
    }
}
