package com.scan.efficientmeasure.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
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


import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.scan.efficientmeasure.MediaStoreOnDevice;
import com.scan.efficientmeasure.identify.FromTheStart;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import server.ReplacementServer;
import app.tools.identify.R;
import app.tools.identify.ui.identify.qrcode.activity.CreateQrCodeActivity;
import app.tools.identify.ui.identify.qrcode.activity.QrCodePreviewActivity;
import app.tools.identify.ui.identify.qrcode.activity.ScanResultActivity;
import app.util3.SharedStore;

/** Create a QR code from text (and a logo), preview it; show a scanned code's text. */
@RunWith(RobolectricTestRunner.class)
public class QrCodeTest {

    @BeforeClass
    public static void server() {
        ReplacementServer.start();
    }

    private static Bitmap shown(Activity activity) {
        return ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.iv_qr_code)).getDrawable()).getBitmap();
    }

    private static String decode(Bitmap bitmap) throws Exception {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
    }

    /** From the 生成二维码 tab: the typed text is encoded, a logo from the album goes in its middle, the preview saves it. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "xxhdpi") // the host's canvas copies a bitmap unscaled at the top left: the view must hold all 600 px of it
    public void createEncodesTheTextWithALogoAndPreviewShowsAndSavesIt() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        MediaStoreOnDevice media = MediaStoreOnDevice.install();
        String text = "https://example.org/q?id=42 二维码";
        FromTheStart start = HeightMeasureTest.home();
        start.tap("生成二维码");
        ((EditText) start.find("et_content")).setText(text);
        start.tap("tv_create_qr_code");
        CreateQrCodeActivity create = start.until(CreateQrCodeActivity.class);
        assertEquals(text, decode(shown(create)));
        start.tap("iv_album", "tv_operation"); // the storage tip's go-on
        start.pick(start.photo(Color.RED));
        Bitmap withLogo = shown(create);
        assertEquals(text, decode(withLogo));
        // the logo drawn over the code's middle, a fifth of its width (the host records drawings; its canvas keeps no pixels)
        assertTrue(org.robolectric.shadows.ShadowBitmap.visualize(withLogo).contains("Bitmap at (240,240) with height=120 and width=120"));

        start.tap("rb_text");
        ((EditText) start.find("et_content")).setText("  my shop  ");
        start.tap("tv_complete");
        QrCodePreviewActivity preview = start.until(QrCodePreviewActivity.class);
        assertEquals("my shop", ((TextView) preview.findViewById(R.id.tv_content)).getText().toString());
        assertEquals(text, decode(shown(preview)));
        start.tap("tv_save");
        // the saved picture holds the code: read from the file, it gives the text back
        assertEquals(text, decode(android.graphics.BitmapFactory.decodeFile(media.saved.get(0).getPath())));
        TextView toast = org.robolectric.shadows.ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals(preview.getString(R.string.pub_identify_save_success), toast.getText().toString());
    }

    /** Text typed in the 文字 tab is copied into the page's own field with the cursor after its last letter. */
    @Test
    public void textTypedInTheTextTabLeavesThePageFieldsCursorAtTheEnd() throws Exception {
        FromTheStart start = HeightMeasureTest.home();
        start.tap("生成二维码");
        ((EditText) start.find("et_content")).setText("https://example.org");
        start.tap("tv_create_qr_code");
        CreateQrCodeActivity create = start.until(CreateQrCodeActivity.class);
        start.tap("rb_text");
        ((EditText) start.find("et_content")).setText("abc");
        android.view.ViewGroup page = create.findViewById(R.id.rg_parent);
        EditText pageField = (EditText) page.getChildAt(page.getChildCount() - 1); // the page's own et_content, below the tabs
        assertEquals("abc", pageField.getText().toString());
        assertEquals(3, pageField.getSelectionStart());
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
