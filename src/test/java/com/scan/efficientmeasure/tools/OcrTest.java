package com.scan.efficientmeasure.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.widget.TextView;

import com.scan.efficientmeasure.MediaStoreOnDevice;
import com.scan.efficientmeasure.identify.FromTheStart;
import com.scan.efficientmeasure.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import app.common.HistoryManager;
import app.data.Category;
import app.ocr.AlbumSelectActivity;
import app.ocr.OcrCaptureActivity;
import app.ocr.OcrResultActivity;
import app.ocr.WordIdentifyActivity;
import server.ReplacementServer;

/**
 * From the identify tab's Word identify: text in a photo on the phone is read by the
 * server's OCR engine, shown and saved to the history, then exported through the server's conversion.
 */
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

    @Test
    public void fromTheIdentifyTabAPhotoOnThePhoneIsReadSavedAndExported() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        MediaStoreOnDevice media = MediaStoreOnDevice.install();
        media.photos.add(new File(page()));
        FromTheStart start = HeightMeasureTest.home();
        start.tap("识别", "文字识别");
        OcrCaptureActivity capture = start.until(OcrCaptureActivity.class); // after the free-use tip's video
        start.tap("iv_album");
        AlbumSelectActivity album = start.until(AlbumSelectActivity.class);
        // the album reads the phone's pictures on its loader's own thread, the capture page takes the pick in on an IO thread
        start.until(() -> album.findViewById(R.id.iv_cover) != null);
        start.tap("iv_cover", "tv_import");
        start.until(() -> capture.findViewById(R.id.tv_complete).isShown());
        start.tap("tv_complete");
        start.until(WordIdentifyActivity.class);
        start.tap("tv_operation");
        OcrResultActivity result = start.until(OcrResultActivity.class);
        String text = ((TextView) result.findViewById(R.id.tv_content)).getText().toString();
        assertTrue(text, text.contains("OPEN 24 HOURS"));
        start.tap("tv_save");
        Category saved = null;
        for (int i = 0; i < 600 && saved == null; i++) {
            start.settle(100);
            Thread.sleep(20);
            for (Category c : HistoryManager.getInstance().getHistoryDao().loadAll()) saved = c;
        }
        // filed as the history reads a text record: the date as its name, the picture, the text as its extra
        assertTrue(saved.getName(), saved.getName().matches("\\d{4}-\\d{2}-\\d{2}"));
        assertEquals(text, saved.getExtra());
        assertEquals(Integer.valueOf(2), saved.getType());
        assertTrue(new File(saved.getDescription()).exists());

        // Exported as PDF (the first format); a signed-in user without VIP gets the upsell, whose
        // try-it row plays a video, then the server converts the page
        start.tap("导出", "tv_export");
        String upsell = result.getString(R.string.pub_identify_watch_ad_to_use_function_once_for_free);
        assertEquals(upsell, shown(start, "tv_tip", upsell)); // once the server has told the VIP state
        start.tap("ll_experience");
        // the closing dialog names the file once it is downloaded into the phone
        String done = shown(start, "tv_content", ".pdf");
        assertTrue(media.saved.get(0).getName().endsWith(".pdf"));
        assertTrue(done, done.contains(media.saved.get(0).getName()));
        // a real PDF of the page, with the page's text under it
        String exported = new org.apache.pdfbox.text.PDFTextStripper().getText(org.apache.pdfbox.Loader.loadPDF(media.saved.get(0)));
        assertTrue(exported, exported.contains("OPEN 24 HOURS"));
    }

    /** Lets time pass (the server works in real time, at most a minute) until the text under that id holds the part; gives it. */
    private static String shown(FromTheStart start, String id, String part) throws Exception {
        String text = "";
        for (long end = System.currentTimeMillis() + 60_000; !text.contains(part) && System.currentTimeMillis() < end; start.settle(100)) {
            try {
                text = ((TextView) start.find(id)).getText().toString();
            } catch (AssertionError notYet) {
                // not on screen yet
            }
        }
        return text;
    }

    /** The album takes no more pictures than the capture page has room for, and says how many. */
    @Test
    public void albumRefusesAPickPastItsLimitAndSaysTheLimit() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        MediaStoreOnDevice media = MediaStoreOnDevice.install();
        media.photos.add(new File(page()));
        media.photos.add(new File(RuntimeEnvironment.getApplication().getCacheDir(), "other.png"));
        AlbumSelectActivity album = Robolectric.buildActivity(AlbumSelectActivity.class,
                new android.content.Intent().putExtra("maxSelectCount", 1)).setup().get();
        androidx.recyclerview.widget.RecyclerView grid = album.findViewById(R.id.rv_album);
        com.scan.efficientmeasure.Device.until(() -> grid.getAdapter().getItemCount() >= 2); // the album's loader reads on its own thread
        grid.layout(0, 0, 1080, 1920);
        grid.getChildAt(0).performClick();
        grid.getChildAt(1).performClick();
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertTrue(toast.getText().toString(), toast.getText().toString().contains("1"));
    }

    /** The capture page holds at most ten pictures: with ten, the shutter takes none and says so. */
    @Test
    public void captureTakesNoPhotoPastTen() throws Exception {
        OcrCaptureActivity capture = Robolectric.buildActivity(OcrCaptureActivity.class).setup().get();
        for (int i = 0; i < 10; i++) repository.ImageRepository.getInstance().getImages().add(new app.convert.PicBean(page(), false));
        capture.findViewById(R.id.take_photo_button).performClick();
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals(capture.getString(R.string.pub_identify_upload_pic_max_tip), toast.getText().toString());
    }

    /** The OCR server failing ends the loading with a message; a second try, the server back, reads the page. */
    @Test
    public void aFailedReadingEndsTheLoadingWithAMessageAndATryAgainReadsThePage() throws Exception {
        java.util.List<Boolean> token = new java.util.ArrayList<>();
        app.common.AccessTokenManager.getInstance().fetchAccessToken(1, new app.support2.StatusCallback() {
            public void success() { token.add(true); }
            public void error() { token.add(false); }
        });
        com.scan.efficientmeasure.Device.until(() -> !token.isEmpty());
        repository.ImageRepository.getInstance().reset();
        repository.ImageRepository.getInstance().getImages().add(new app.convert.PicBean(page(), true));
        androidx.fragment.app.FragmentActivity identify = Robolectric.buildActivity(WordIdentifyActivity.class).setup().get();
        String server = System.getProperty("app.server");
        System.setProperty("app.server", "http://127.0.0.1:1/");
        try {
            identify.findViewById(R.id.tv_operation).performClick();
            com.scan.efficientmeasure.Device.until(() -> ShadowToast.getLatestToast() != null);
        } finally {
            System.setProperty("app.server", server);
        }
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals(identify.getString(R.string.pub_identify_request_fail), toast.getText().toString());
        assertEquals(null, identify.getSupportFragmentManager().findFragmentByTag("loading"));
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        identify.findViewById(R.id.tv_operation).performClick();
        com.scan.efficientmeasure.Device.until(() -> Shadows.shadowOf(identify).peekNextStartedActivity() != null);
        assertEquals(OcrResultActivity.class.getName(), Shadows.shadowOf(identify).getNextStartedActivity().getComponent().getClassName());
    }
}
