package com.scan.efficientmeasure.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.scan.efficientmeasure.Device;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;

import app.dorderio.ui.CartoonResultActivity;
import app.dorderio.ui.DordeRioActivity;
import app.ui.dialog.ProgressAnimDialog;
import server.ReplacementServer;

/** The face effects, through the cloud face API on the server or without it. */
@RunWith(RobolectricTestRunner.class)
public class FaceEffectsTest {

    /** The face page as the home grid opens it (cartoon), given a picked photo. */
    private static DordeRioActivity pickAFace() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DordeRioActivity.class).putExtra("IDENTIFY_TYPE", 10);
        DordeRioActivity page = Robolectric.buildActivity(DordeRioActivity.class, intent).setup().get();
        Bitmap face = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        File file = new File(page.getCacheDir(), "face.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            face.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        page.onActivityResult(4000, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        Device.idle();
        return page;
    }

    /** The signed call reaches the cloud API, and the effect it makes of the face opens on the result page. */
    @Test
    public void aPickedFaceOpensTheCloudsEffect() throws Exception {
        String server = ReplacementServer.start();
        DordeRioActivity page = pickAFace();
        Device.until(() -> Shadows.shadowOf(page).peekNextStartedActivity() != null);
        Intent result = Shadows.shadowOf(page).getNextStartedActivity();
        assertEquals(CartoonResultActivity.class.getName(), result.getComponent().getClassName());
        assertTrue(result.getStringExtra("resultUrl"), result.getStringExtra("resultUrl").startsWith(server + "effects/"));
    }

    /** The server signs the request, the cloud call fails with an HTTP error: the loading dialog closes (it stayed up before). */
    @Test
    public void aFailingCloudClosesTheLoadingDialog() throws Exception {
        String server = ReplacementServer.start();
        HttpServer signsOnly = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        signsOnly.createContext("/", exchange -> {
            byte[] signed = "{\"status\":0,\"msg\":\"ok\",\"model\":{}}".getBytes();
            boolean sign = exchange.getRequestURI().getPath().endsWith("SignV3");
            exchange.sendResponseHeaders(sign ? 200 : 500, sign ? signed.length : -1);
            if (sign) exchange.getResponseBody().write(signed);
            exchange.close();
        });
        signsOnly.start();
        System.setProperty("app.server", "http://127.0.0.1:" + signsOnly.getAddress().getPort() + "/");
        try {
            DordeRioActivity page = pickAFace();
            Device.until(() -> page.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof ProgressAnimDialog));
        } finally {
            System.setProperty("app.server", server);
            signsOnly.stop(0);
        }
    }
}
