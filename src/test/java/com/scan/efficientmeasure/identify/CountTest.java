package com.scan.efficientmeasure.identify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scan.efficientmeasure.Device;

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
import java.util.ArrayList;
import java.util.List;

import app.common.HistoryManager;
import app.data.Group2;
import app.data.model.bean.LocationRectBean;
import app.identify.module.ui.module.activity.count.CountHistoryDetailActivity;
import app.identify.module.ui.module.activity.count.CountResultActivity;
import app.identify.module.ui.module.activity.count.HistoryActivity;
import app.scanner.identify.AppResources;
import app.util3.SharedStore;

/**
 * Issue 7 job 6 (and issue 6 job 7, the history database): a count result as CropActivity opens it is
 * saved to the greenDAO history, listed in the count history, opened and deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class CountTest {

    @Before
    public void database() {
        HistoryManager.getInstance().setDaoSession(null);
        HistoryManager.getInstance().initDatabase(RuntimeEnvironment.getApplication());
    }

    private static String picture() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.DKGRAY);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "beans.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getPath();
    }

    private static LocationRectBean box(int left) {
        LocationRectBean box = new LocationRectBean();
        box.setLeft(left);
        box.setTop(10);
        box.setWidth(12);
        box.setHeight(12);
        return box;
    }

    /** Runs the posted and background work until the condition holds. */
    private static void until(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            Device.idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void countIsSavedListedOpenedAndDeleted() throws Exception {
        List<LocationRectBean> boxes = new ArrayList<>();
        boxes.add(box(5));
        boxes.add(box(30));
        boxes.add(box(60));
        SharedStore.getInstance().put("COUNT_OBJECT_RESULT_LOCATION_LIST", boxes);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CountResultActivity.class)
                .putExtra("originalFilePath", picture()).putExtra("countTypeId", 1203)
                .putExtra("isError", false).putExtra("isSample", false);
        Activity result = Robolectric.buildActivity(CountResultActivity.class, intent).setup().get();
        assertEquals("3", text(result, AppResources.id.tv_count_number));
        assertEquals(result.getString(AppResources.string.pub_identify_a_unit), text(result, AppResources.id.tv_count_unit));
        result.findViewById(AppResources.id.ll_save).performClick();
        until(() -> HistoryManager.getInstance().getObjectDao().count() == 1);

        ActivityController<HistoryActivity> history = Robolectric.buildActivity(HistoryActivity.class).setup();
        RecyclerView list = history.get().findViewById(AppResources.id.rv_content);
        until(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, history.get().findViewById(AppResources.id.tv_no_history_record).getVisibility());

        Group2 saved = HistoryManager.getInstance().getObjectDao().loadAll().get(0);
        SharedStore.getInstance().put("COUNT_OBJECT_HISTORY_DETAIL_DATA", saved);
        Activity detail = Robolectric.buildActivity(CountHistoryDetailActivity.class).setup().get();
        assertEquals("3", text(detail, AppResources.id.tv_total_count));
        assertEquals(result.getString(AppResources.string.pub_identify_a_unit), text(detail, AppResources.id.tv_unit));
        detail.findViewById(AppResources.id.ll_delete).performClick();
        until(detail::isFinishing);
        until(() -> history.get().findViewById(AppResources.id.tv_no_history_record).getVisibility() == View.VISIBLE);
        List<?> listed = HistoryManager.getInstance().getDateGroups();
        assertTrue("a deleted count stays out of the history", listed == null || listed.isEmpty());
    }

    @Test
    public void countWithoutBoxesShowsNothingCountedAndCannotSaveWithoutPicture() {
        SharedStore.getInstance().remove("COUNT_OBJECT_RESULT_LOCATION_LIST");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CountResultActivity.class)
                .putExtra("countTypeId", 1201);
        Activity result = Robolectric.buildActivity(CountResultActivity.class, intent).setup().get();
        assertEquals("0", text(result, AppResources.id.tv_count_number));
        assertEquals(result.getString(AppResources.string.pub_identify_unit_root), text(result, AppResources.id.tv_count_unit));
        result.findViewById(AppResources.id.ll_save).performClick();
        Device.idle();
        assertEquals(0, HistoryManager.getInstance().getObjectDao().count());
    }
}
