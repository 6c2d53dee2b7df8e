package com.scan.efficientmeasure.identify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.scan.efficientmeasure.Device;

import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import app.common.HistoryManager;
import app.identify.module.ui.module.activity.count.CountResultActivity;
import app.scanner.identify.R;
import app.util3.SharedStore;
import server.ReplacementServer;

/**
 * The history database: a count result is saved to the greenDAO
 * history, listed in the count history, opened and deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class CountTest {

    @BeforeClass
    public static void server() {
        ReplacementServer.start();
    }

    @Before
    public void database() {
        HistoryManager.getInstance().setDaoSession(null);
        HistoryManager.getInstance().initDatabase(RuntimeEnvironment.getApplication());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Four pale beans on a dark board. */
    private static File beans() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff402a1a);
        for (int x = 60; x < 240; x++) {
            for (int y = 85; y < 115; y++) {
                int dx = x % 50 - 25, dy = y - 100;
                if (dx * dx + dy * dy < 225) bitmap.setPixel(x, y, 0xffe8d8a0);
            }
        }
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "beans.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /** From the home's legumes entry: a picked photo is cropped, counted by the server, saved, listed, opened and deleted. */
    @Test
    public void countIsSavedListedOpenedAndDeleted() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        FromTheStart start = FromTheStart.home(null);
        // the third use of the day opens at once (the first two offer an ad first)
        MMKV.defaultMMKV().encode("count_number_of_use", 2);
        start.tap("数豆子", "ll_album");
        start.pick(beans());
        start.tap("tv_start_count");
        CountResultActivity result = start.until(CountResultActivity.class);
        assertEquals("4", ((TextView) start.find("tv_count_number")).getText().toString());
        start.tap("ll_save");
        // the record and its boxes are written on an IO thread (real time); the loading shows until then
        start.until(() -> result.getSupportFragmentManager().findFragmentByTag("loading") == null);
        assertEquals(1, HistoryManager.getInstance().getObjectDao().count());

        start.back();
        start.back();
        start.tap("ll_history");
        Activity history = start.top();
        start.until(() -> history.findViewById(R.id.iv_cover) != null); // the history is read on an IO thread
        start.tap("iv_cover");
        assertEquals("4", ((TextView) start.find("tv_total_count")).getText().toString());
        start.tap("ll_delete");
        start.until(() -> start.top() == history); // the delete is written on an IO thread, then the detail closes
        assertEquals(history, start.top());
        assertEquals(View.VISIBLE, history.findViewById(R.id.tv_no_history_record).getVisibility());
        HistoryManager.getInstance().getObjectDao().detachAll(); // what is stored, not the record held in memory
        assertEquals(1, HistoryManager.getInstance().getObjectDao().loadAll().get(0).getSortOrder());
    }

    /** From the home, the server unreachable: the result page opens on the failure, and its recount counts the picture. */
    @Test
    public void failedCountOffersARecountThatCountsThePicture() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        FromTheStart start = FromTheStart.home(null);
        MMKV.defaultMMKV().encode("count_number_of_use", 2);
        start.tap("数豆子", "ll_album");
        start.pick(beans());
        start.serverDown(() -> start.tap("tv_start_count"), () -> start.top() instanceof CountResultActivity);
        CountResultActivity failed = start.until(CountResultActivity.class);
        start.settle(1000); // the recount dialog shows a second after the failure (its button, not the page's, is tapped)
        start.tap("重新计数");
        // the count's answer takes real time
        assertTrue(start.until(() -> "4".equals(text(failed, R.id.tv_count_number))));
    }

    /** A rice-dumpling count that failed offers a recount: the picture is sent again and its count shown. */
    @Test
    public void riceDumplingRecountAfterAFailureCountsThePicture() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CountResultActivity.class)
                .putExtra("countTypeId", 1204).putExtra("isError", true).putExtra("originalFilePath", beans().getPath());
        FragmentActivity result = (FragmentActivity) Robolectric.buildActivity(CountResultActivity.class, intent).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        result.getSupportFragmentManager().findFragmentByTag("reCountDialogFragment").requireView()
                .findViewById(R.id.tv_recount).performClick();
        Device.until(() -> "4".equals(text(result, R.id.tv_count_number)));
    }

    @Test
    public void countWithoutBoxesShowsNothingCountedAndCannotSaveWithoutPicture() {
        SharedStore.getInstance().remove("COUNT_OBJECT_RESULT_LOCATION_LIST");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CountResultActivity.class)
                .putExtra("countTypeId", 1201);
        Activity result = Robolectric.buildActivity(CountResultActivity.class, intent).setup().get();
        assertEquals("0", text(result, R.id.tv_count_number));
        assertEquals(result.getString(R.string.pub_identify_unit_root), text(result, R.id.tv_count_unit));
        result.findViewById(R.id.ll_save).performClick();
        ((FragmentActivity) result).getSupportFragmentManager().executePendingTransactions();
        assertNull("no saving starts", ((FragmentActivity) result).getSupportFragmentManager().findFragmentByTag("loading"));
    }
}
