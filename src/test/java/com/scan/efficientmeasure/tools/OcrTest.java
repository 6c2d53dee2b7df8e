package com.scan.efficientmeasure.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.scan.efficientmeasure.Device;
import com.scan.efficientmeasure.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.common.HistoryManager;
import app.convert.PreviewState;
import app.data.Category;
import app.ocr.AlbumSelectActivity;
import app.ocr.OcrCaptureActivity;
import app.ocr.OcrResultActivity;
import app.ocr.WordIdentifyActivity;
import server.ReplacementServer;

/** Issue 8 job 2: text in a picked photo is read by the server's OCR engine, shown and saved to the history. */
@RunWith(RobolectricTestRunner.class)
public class OcrTest {

    @BeforeClass
    public static void server() {
        ReplacementServer.start();
    }

    /** A photo of a sign, drawn with the JVM's own graphics (the host's Canvas draws no glyphs). */
    private static String page() throws Exception {
        java.awt.image.BufferedImage sign = new java.awt.image.BufferedImage(900, 240, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = sign.createGraphics();
        g.setColor(java.awt.Color.WHITE);
        g.fillRect(0, 0, 900, 240);
        g.setColor(java.awt.Color.BLACK);
        g.setFont(new java.awt.Font(java.awt.Font.SANS_SERIF, java.awt.Font.BOLD, 90));
        g.drawString("OPEN 24 HOURS", 20, 150);
        g.dispose();
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "sign.png");
        javax.imageio.ImageIO.write(sign, "png", file);
        return file.getPath();
    }

    private static Intent opened(Activity activity, Class<? extends Activity> page) throws InterruptedException {
        for (int i = 0; i < 3000; i++) {
            Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
            if (next != null && next.getComponent().getClassName().equals(page.getName())) return next;
            Thread.sleep(10);
            Device.idle();
        }
        throw new AssertionError(page.getSimpleName() + " did not open");
    }

    @Test
    public void pickedPhotoIsReadShownAndSaved() throws Exception {
        HistoryManager.getInstance().setDaoSession(null);
        HistoryManager.getInstance().initDatabase(RuntimeEnvironment.getApplication());
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        Activity capture = Robolectric.buildActivity(OcrCaptureActivity.class).setup().get();
        capture.findViewById(R.id.iv_album).performClick();
        ShadowActivity.IntentForResult album = Shadows.shadowOf(capture).getNextStartedActivityForResult();
        assertEquals(AlbumSelectActivity.class.getName(), album.intent.getComponent().getClassName());
        List<PreviewState> picked = new ArrayList<>();
        picked.add(new PreviewState(page()));
        Shadows.shadowOf(capture).receiveResult(album.intent, 9001, new Intent().putExtra("selectAlbumData", (java.io.Serializable) picked));
        TextView complete = capture.findViewById(R.id.tv_complete);
        for (int i = 0; i < 200 && !complete.isShown(); i++) {
            Thread.sleep(10);
            Device.idle();
        }
        complete.performClick();
        Intent identify = opened(capture, WordIdentifyActivity.class);

        Activity words = Robolectric.buildActivity(WordIdentifyActivity.class, identify).setup().get();
        words.findViewById(R.id.tv_operation).performClick();
        Intent shown = opened(words, OcrResultActivity.class);

        Activity result = Robolectric.buildActivity(OcrResultActivity.class, shown).setup().get();
        String text = ((TextView) result.findViewById(R.id.tv_content)).getText().toString();
        assertTrue(text, text.contains("OPEN 24 HOURS"));
        result.findViewById(R.id.tv_save).performClick();
        for (int i = 0; i < 200 && HistoryManager.getInstance().getHistoryDao().count() == 0; i++) {
            Thread.sleep(10);
            Device.idle();
        }
        Category saved = HistoryManager.getInstance().getHistoryDao().loadAll().get(0);
        assertEquals(Integer.valueOf(2), saved.getType());
        assertEquals(text, saved.getName());
        assertNotNull(saved.getExtra());
        assertTrue(new File(saved.getExtra()).exists());
    }
}
