package com.scan.efficientmeasure.identify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.TextView;

import com.scan.efficientmeasure.Device;
import com.scan.efficientmeasure.R;

import org.junit.Before;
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

/** Issue 7 job 3: the text result and QR result pages copy what was recognised, and the text result saves it once. */
@RunWith(RobolectricTestRunner.class)
public class RecognisedResultTest {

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
        for (int i = 0; i < 200 && next == null; i++) {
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

        page.findViewById(R.id.tv_copy_save).performClick();
        Thread.sleep(100);
        Device.idle();
        assertEquals("a second tap saves nothing more", 1, HistoryManager.getInstance().getHistoryDao().count());
    }

    @Test
    public void qrResultShowsAndCopiesTheCodeAndAnEmptyOneCloses() {
        Intent scanned = new Intent(RuntimeEnvironment.getApplication(), QrCodeResultActivity.class)
                .putExtra("IDENTIFY_QR_CODE_RESULT_DATA", "https://example.org/menu");
        Activity page = Robolectric.buildActivity(QrCodeResultActivity.class, scanned).setup().get();
        assertEquals("https://example.org/menu", ((TextView) page.findViewById(R.id.tv_content)).getText().toString());
        page.findViewById(R.id.tv_copy).performClick();
        assertEquals("https://example.org/menu", clipboard());

        assertTrue(Robolectric.buildActivity(QrCodeResultActivity.class).setup().get().isFinishing());
    }
}
