package com.scan.efficientmeasure.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.scan.efficientmeasure.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import app.tools.identify.ui.identify.qrcode.activity.QrCodeIndexActivity;
import app.module.identify.R;
import scanner.ScanPictureActivity;

/**
 * The QR page the grid opens scans through the scanner stand-in, which decodes the
 * picture with ZXing; the text goes to the result page (a plain picture gives no result page).
 */
@RunWith(RobolectricTestRunner.class)
public class QrScanTest {

    private static Uri picture(String text) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        if (text != null) {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
            for (int x = 0; x < 200; x++) {
                for (int y = 0; y < 200; y++) {
                    if (matrix.get(x, y)) bitmap.setPixel(x, y, Color.BLACK);
                }
            }
        }
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "code.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** Taps scan on the QR page, answers the picker with the picture; returns what the QR page started next. */
    private static Intent scan(String text) throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity page = Robolectric.buildActivity(QrCodeIndexActivity.class).setup().get();
        Device.idle();
        page.findViewById(R.id.ll_scan_qr_code).performClick();
        Intent scanner = Shadows.shadowOf(page).getNextStartedActivity();
        assertEquals(ScanPictureActivity.class.getName(), scanner.getComponent().getClassName());
        Activity scan = Robolectric.buildActivity(ScanPictureActivity.class, scanner).setup().get();
        Intent pick = Shadows.shadowOf(scan).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        Shadows.shadowOf(scan).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture(text)));
        assertTrue(scan.isFinishing());
        Device.idle();
        return Shadows.shadowOf(page).getNextStartedActivity();
    }

    @Test
    public void scannedCodeTextGoesToTheResultPage() throws Exception {
        Intent result = scan("https://example.org/item?id=7");
        assertTrue(result.getComponent().getClassName().endsWith("ResultActivity"));
        assertEquals("https://example.org/item?id=7", result.getStringExtra("IDENTIFY_QR_CODE_RESULT_DATA"));
    }

    /** A picture without a code opens no result page; the scanner's failure message is shown. */
    @Test
    public void pictureWithoutCodeOpensNoResultPage() throws Exception {
        assertEquals(null, scan(null));
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("未识别到二维码", toast.getText().toString());
    }
}
