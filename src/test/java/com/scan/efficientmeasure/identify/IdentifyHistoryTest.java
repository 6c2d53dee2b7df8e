package com.scan.efficientmeasure.identify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.github.chrisbanes.photoview.PhotoView;
import com.scan.efficientmeasure.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import app.common.HistoryManager;
import app.data.Category;
import app.identify.camera.HistoryDetailActivity;
import app.identify.camera.IdentifyHistoryActivity;
import app.identify.camera.ImagePreviewActivity;
import server.ReplacementServer;

/**
 * The identification history lists a saved record; its detail shows it, previews its
 * picture and deletes it, and the history drops it.
 */
@RunWith(RobolectricTestRunner.class)
public class IdentifyHistoryTest {

    @BeforeClass
    public static void server() {
        ReplacementServer.start();
    }

    @Before
    public void database() {
        HistoryManager.getInstance().setDaoSession(null);
        HistoryManager.getInstance().initDatabase(RuntimeEnvironment.getApplication());
    }

    /** A text-recognition record as WordResultActivity saves it: date name, picture path, type 2, the text. */
    private static Category saved() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(90, 60, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.LTGRAY);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "page.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Category category = new Category();
        category.setName("2026-12-16");
        category.setDescription(file.getPath());
        category.setType(2);
        category.setExtra("hello world\n");
        HistoryManager.getInstance().getHistoryDao().insertOrReplace(category);
        return category;
    }

    /**
     * From the identify tab's history entry: the record opens, its picture previews, and delete empties the history;
     * the app left meanwhile does not crash on the tab's widget tip.
     */
    @Test
    public void recordIsListedOpenedPreviewedAndDeleted() throws Exception {
        Category record = saved();
        FromTheStart start = FromTheStart.home(null);
        start.tap("识别", "ll_history_record");
        start.homeKey(); // the app is left before the tab's widget tip is due (the home stopped): the tip must not show then
        Activity history = start.top();
        assertTrue(history instanceof IdentifyHistoryActivity);
        start.until(() -> history.findViewById(R.id.tv_date) != null); // the history is read on an IO thread
        assertEquals("2026-12-16", ((TextView) start.find("tv_date")).getText().toString());
        start.tap("iv_cover");
        assertTrue(start.top() instanceof HistoryDetailActivity);
        assertEquals("hello world\n", ((TextView) start.find("tv_content")).getText().toString());
        TextView screenStatus = (TextView) start.find("tv_screen_status");
        assertEquals("全屏", screenStatus.getText().toString()); // the app bar reports it expanded
        assertTrue("the toggle shows", screenStatus.getWidth() > 0 && start.find("iv_scan_status").getWidth() > 0);
        start.tap("iv_scan_status");
        assertTrue("collapsed, the toggle offers the half screen", start.until(() -> "半屏".equals(screenStatus.getText().toString())));

        start.tap("iv_cover");
        assertNotNull(((PhotoView) start.find("photo_view")).getDrawable());
        start.back();
        start.tap("tv_delete");
        start.until(() -> start.top() == history); // the delete is written on an IO thread, then the detail closes
        assertEquals(history, start.top());
        assertEquals(View.VISIBLE, history.findViewById(R.id.tv_no_scan_record).getVisibility());
        assertEquals(history.getString(R.string.pub_identify_no_history_record), ((TextView) history.findViewById(R.id.tv_no_scan_record)).getText().toString());
        HistoryManager.getInstance().getHistoryDao().detachAll(); // what is stored, not the record held in memory
        assertEquals(1, HistoryManager.getInstance().getHistoryDao().load(record.getId()).getSortOrder());
    }

    @Test
    public void previewWithoutPathClosesAndDetailWithoutRecordCloses() {
        assertTrue(Robolectric.buildActivity(ImagePreviewActivity.class).setup().get().isFinishing());
        app.util3.SharedStore.getInstance().put("HISTORY_DETAIL_DATA", "not a record");
        assertTrue(Robolectric.buildActivity(HistoryDetailActivity.class).setup().get().isFinishing());
    }
}
