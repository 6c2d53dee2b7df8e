package com.scan.efficientmeasure.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.scan.efficientmeasure.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import app.identify.main.ui.main.fragment.ContentInputFragment;
import app.tools.identify.R;
import app.tools.identify.ui.identify.qrcode.activity.CreateQrCodeActivity;
import app.tools.identify.ui.identify.qrcode.activity.QrCodePreviewActivity;
import app.tools.identify.ui.identify.qrcode.activity.ScanResultActivity;
import app.util3.SharedStore;

/** Issue 8 job 7: create a QR code from text (and a logo), preview it; show a scanned code's text. */
@RunWith(RobolectricTestRunner.class)
public class QrCodeTest {

    private static Bitmap shown(Activity activity) {
        return ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.iv_qr_code)).getDrawable()).getBitmap();
    }

    private static String decode(Bitmap bitmap) throws Exception {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
    }

    @Test
    public void createEncodesTheTextWithALogoAndPreviewShowsIt() throws Exception {
        String text = "https://example.org/q?id=42 二维码";
        SharedStore.getInstance().put("CREATE_QR_CODE_CONTENT_KEY", text);
        CreateQrCodeActivity create = Robolectric.buildActivity(CreateQrCodeActivity.class).setup().get();
        Device.idle();
        assertEquals(text, decode(shown(create)));

        Bitmap logo = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        logo.eraseColor(Color.RED);
        create.onBitmapPicked(logo);
        assertEquals(text, decode(shown(create)));

        create.findViewById(R.id.rb_text).performClick();
        for (Fragment f : ((FragmentActivity) create).getSupportFragmentManager().getFragments()) {
            if (f instanceof ContentInputFragment) {
                ((EditText) f.requireView().findViewById(R.id.et_content)).setText("  my shop  ");
            }
        }
        create.findViewById(R.id.tv_complete).performClick();
        assertTrue(create.isFinishing());
        Intent next = Shadows.shadowOf(create).getNextStartedActivity();
        assertEquals(QrCodePreviewActivity.class.getName(), next.getComponent().getClassName());
        Activity preview = Robolectric.buildActivity(QrCodePreviewActivity.class, next).setup().get();
        assertEquals("my shop", ((TextView) preview.findViewById(R.id.tv_content)).getText().toString());
        assertEquals(text, decode(shown(preview)));
    }

    @Test
    public void createWithoutTextCloses() {
        SharedStore.getInstance().remove("CREATE_QR_CODE_CONTENT_KEY");
        assertTrue(Robolectric.buildActivity(CreateQrCodeActivity.class).setup().get().isFinishing());
    }

    @Test
    public void scanResultShowsAndCopiesTheText() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScanResultActivity.class)
                .putExtra("IDENTIFY_QR_CODE_RESULT_DATA", "WIFI:S:home;P:secret;;");
        Activity result = Robolectric.buildActivity(ScanResultActivity.class, intent).setup().get();
        assertEquals("WIFI:S:home;P:secret;;", ((TextView) result.findViewById(R.id.tv_content)).getText().toString());
        result.findViewById(R.id.tv_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) result.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("WIFI:S:home;P:secret;;", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
