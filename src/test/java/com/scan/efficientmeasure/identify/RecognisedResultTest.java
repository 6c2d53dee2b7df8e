package com.scan.efficientmeasure.identify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.TextView;

import com.scan.efficientmeasure.Device;
import com.scan.efficientmeasure.R;

import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import app.common.HistoryManager;
import app.data.Category;
import app.identify.camera.QrCodeResultActivity;
import app.identify.camera.WordResultActivity;
import app.identify.success.SaveSuccessActivity;
import app.util3.FileUtil;
import app.util3.SharedStore;
import app.vision.result.GeneralResult;
import server.ReplacementServer;

/** The text result and QR result pages copy what was recognised, and the text result saves it once. */
@RunWith(RobolectricTestRunner.class)
public class RecognisedResultTest {

    @BeforeClass
    public static void server() {
        ReplacementServer.start();
    }

    @Before
    public void database() {
        HistoryManager.getInstance().setDaoSession(null);
        HistoryManager.getInstance().initDatabase(RuntimeEnvironment.getApplication());
    }

    private static String clipboard() {
        ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        return clip.getPrimaryClip().getItemAt(0).getText().toString();
    }

    private static GeneralResult words(String... lines) {
        List<GeneralResult.WordSimple> list = new ArrayList<>();
        for (String line : lines) {
            GeneralResult.WordSimple word = new GeneralResult.WordSimple();
            word.setWords(line);
            list.add(word);
        }
        GeneralResult result = new GeneralResult();
        result.setWords_result(list);
        return result;
    }

    @Test
    public void textResultIsCopiedAndSavedOnce() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        try (FileOutputStream out = new FileOutputStream(FileUtil.getPicFile(app))) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        SharedStore.getInstance().put("IDENTIFY_WORD_DATA", words("SALE 50%", "open daily"));
        Activity page = Robolectric.buildActivity(WordResultActivity.class).setup().get();
        Device.idle();
        assertEquals("SALE 50%\nopen daily\n", ((TextView) page.findViewById(R.id.tv_content)).getText().toString());

        page.findViewById(R.id.tv_copy_save).performClick();
        assertEquals("SALE 50%\nopen daily\n", clipboard());
        Intent next = null;
        for (int i = 0; i < 1000 && next == null; i++) {
            Thread.sleep(10);
            Device.idle();
            next = Shadows.shadowOf(page).getNextStartedActivity();
        }
        assertEquals(SaveSuccessActivity.class.getName(), next.getComponent().getClassName());
        List<Category> saved = HistoryManager.getInstance().getHistoryDao().loadAll();
        assertEquals(1, saved.size());
        assertEquals(Integer.valueOf(2), saved.get(0).getType());
        assertEquals("SALE 50%\nopen daily\n", saved.get(0).getExtra());
        assertTrue(new java.io.File(saved.get(0).getDescription()).exists());

        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // past the tap guard
        page.findViewById(R.id.tv_copy_save).performClick();
        // a save would open the success page again within a second
        for (int i = 0; i < 100 && Shadows.shadowOf(page).peekNextStartedActivity() == null; i++) {
            Thread.sleep(10);
            Device.idle();
        }
        assertEquals("a second tap saves nothing more", 1, HistoryManager.getInstance().getHistoryDao().count());
    }

    /** From the home grid's scan entry: the scanned picture's code is shown on the QR result page and copied. */
    @Test
    public void scannedCodeIsShownAndCopiedAndAnEmptyResultCloses() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        FromTheStart start = FromTheStart.home(null);
        // the third use of the day opens at once (the first two offer an ad first)
        MMKV.defaultMMKV().encode("qr_code_number_of_use", 2);
        start.tap("扫一扫", "ll_scan_qr_code");
        start.pick(code("https://example.org/menu"));
        assertTrue(start.top() instanceof QrCodeResultActivity);
        assertEquals("https://example.org/menu", ((TextView) start.find("tv_content")).getText().toString());
        start.tap("tv_copy");
        assertEquals("https://example.org/menu", clipboard());

        assertTrue(Robolectric.buildActivity(QrCodeResultActivity.class).setup().get().isFinishing());
    }

    private static java.io.File code(String text) throws Exception {
        com.google.zxing.common.BitMatrix matrix = new com.google.zxing.qrcode.QRCodeWriter()
                .encode(text, com.google.zxing.BarcodeFormat.QR_CODE, 200, 200);
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
        }
        java.io.File file = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "code.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
