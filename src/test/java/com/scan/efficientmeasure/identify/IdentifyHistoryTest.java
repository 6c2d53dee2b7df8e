package com.scan.efficientmeasure.identify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.chrisbanes.photoview.PhotoView;
import com.scan.efficientmeasure.Device;
import com.scan.efficientmeasure.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;

import app.common.HistoryManager;
import app.data.Category;
import app.identify.camera.HistoryDetailActivity;
import app.identify.camera.IdentifyHistoryActivity;
import app.identify.camera.ImagePreviewActivity;

/**
 * Issue 7 job 2: the identification history lists a saved record; its detail shows it, previews its
 * picture and deletes it, and the history drops it.
 */
@RunWith(RobolectricTestRunner.class)
public class IdentifyHistoryTest {

    @Before
    public void database() {
        HistoryManager.getInstance().setDaoSession(null);
        HistoryManager.getInstance().initDatabase(RuntimeEnvironment.getApplication());
    }

    private static void until(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            Device.idle();
        }
        assertTrue(done.getAsBoolean());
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

    @Test
    public void recordIsListedOpenedPreviewedAndDeleted() throws Exception {
        Category record = saved();
        ActivityController<IdentifyHistoryActivity> history = Robolectric.buildActivity(IdentifyHistoryActivity.class).setup();
        RecyclerView groups = history.get().findViewById(R.id.rv_content);
        until(() -> groups.getAdapter() != null && groups.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, history.get().findViewById(R.id.tv_no_scan_record).getVisibility());
        groups.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        groups.layout(0, 0, 1080, 1920);
        RecyclerView covers = groups.getChildAt(0).findViewById(R.id.rv_item);
        covers.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        covers.layout(0, 0, 1080, 600);
        covers.getChildAt(0).performClick();
        Intent opened = Shadows.shadowOf(history.get()).getNextStartedActivity();
        assertEquals(HistoryDetailActivity.class.getName(), opened.getComponent().getClassName());

        Activity detail = Robolectric.buildActivity(HistoryDetailActivity.class, opened).setup().get();
        Device.idle();
        TextView text = detail.findViewById(R.id.tv_content);
        assertNotNull("the word result page shows the text", text);
        assertEquals("hello world\n", text.getText().toString());

        detail.findViewById(R.id.iv_cover).performClick();
        Intent preview = Shadows.shadowOf(detail).getNextStartedActivity();
        assertEquals(record.getDescription(), preview.getStringExtra("filePath"));
        Activity photo = Robolectric.buildActivity(ImagePreviewActivity.class, preview).setup().get();
        assertNotNull(((PhotoView) photo.findViewById(R.id.photo_view)).getDrawable());

        detail.findViewById(R.id.tv_delete).performClick();
        until(detail::isFinishing);
        until(() -> history.get().findViewById(R.id.tv_no_scan_record).getVisibility() == View.VISIBLE);
        assertEquals(0, groups.getAdapter().getItemCount());
        assertEquals(1, HistoryManager.getInstance().getHistoryDao().load(record.getId()).getSortOrder());
        assertTrue(HistoryManager.getInstance().getHistoryGroups() == null || HistoryManager.getInstance().getHistoryGroups().isEmpty());
    }

    @Test
    public void previewWithoutPathClosesAndDetailWithoutRecordCloses() {
        assertTrue(Robolectric.buildActivity(ImagePreviewActivity.class).setup().get().isFinishing());
        app.util3.SharedStore.getInstance().put("HISTORY_DETAIL_DATA", "not a record");
        assertTrue(Robolectric.buildActivity(HistoryDetailActivity.class).setup().get().isFinishing());
    }
}
