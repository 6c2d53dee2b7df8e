package com.scan.efficientmeasure.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.scan.efficientmeasure.R;
import com.scan.efficientmeasure.identify.FromTheStart;
import com.tencent.mmkv.MMKV;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;

import app.common.HistoryManager;
import app.feed.UserCenterViewModel;
import app.feed.UserInfo;
import app.scan.redpaper.ScanRedPaperActivity;
import server.ReplacementServer;

/**
 * A picked photo is searched for a rare item; a user without Alipay is asked to bind it (the
 * sign-in stand-in refuses), an Alipay-bound user claims the server's award.
 */
@RunWith(RobolectricTestRunner.class)
public class RareItemScanTest {

    @BeforeClass
    public static void server() {
        ReplacementServer.start();
    }

    private static DialogFragment await(FragmentActivity activity, String tag) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 20_000; System.currentTimeMillis() < end; ) { // the server answers in real time
            DialogFragment shown = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
            if (shown != null && shown.getView() != null) return shown;
            Thread.sleep(10);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        throw new AssertionError(tag + " did not open");
    }

    @Test
    public void fromTheIdentifyTabARareFindAsksToBindAlipayAndTheRefusalIsShown() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // a new install's first scan: the store kept from an earlier test is dropped, as a new process holds none
        Field kept = MMKV.class.getDeclaredField("defaultInstance");
        kept.setAccessible(true);
        kept.set(null, null);
        FromTheStart start = HeightMeasureTest.home();
        start.tap("识别", "拍照领红包");
        ScanRedPaperActivity scan = start.until(ScanRedPaperActivity.class);
        start.tap("ll_album");
        start.pick(ReviewCameraTest.redDisc("vase.jpg"));
        start.until(() -> scan.getSupportFragmentManager().findFragmentByTag("rareItem") != null);
        start.tap("tv_accept", "tv_bind");
        start.until(() -> ShadowToast.getLatestToast() != null); // after the server's signature, from the sign-in's own thread
        // the refusal's message is toasted (the app's toast helper shows it in a view of its own)
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertFalse(toast.getText().toString().isEmpty());
        assertNotNull("the bind dialog stays for another try", await(scan, "bindAlipay"));
        assertFalse(UserCenterViewModel.getInstance().getUserInfo().isAlipayBound());
    }

    @Test
    public void rareItemInAPickedPhotoEarnsTheAward() throws Exception {
        File file = ReviewCameraTest.redDisc("cup.jpg");
        HistoryManager.getInstance().setDaoSession(null);
        HistoryManager.getInstance().initDatabase(RuntimeEnvironment.getApplication());
        UserInfo bound = new UserInfo();
        bound.alipayBound = 1;
        UserCenterViewModel.getInstance().setUserInfo(bound);

        ScanRedPaperActivity scan = Robolectric.buildActivity(ScanRedPaperActivity.class).setup().get();
        scan.findViewById(R.id.ll_album).performClick();
        Intent pick = Shadows.shadowOf(scan).getNextStartedActivityForResult().intent;
        Shadows.shadowOf(scan).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // searching, the treasure box opening by itself, the picture recognised by the server
        android.view.View rare = await(scan, "rareItem").getView();
        // its rarity, above the config's limit of 0.5, fills the bar
        assertTrue(((android.widget.ProgressBar) rare.findViewById(R.id.pb_rare_index)).getProgress() >= 50);
        assertTrue(((android.widget.ImageView) rare.findViewById(R.id.iv_close)).getDrawable().getIntrinsicWidth() > 1); // its close button shows
        rare.findViewById(R.id.tv_accept).performClick();
        DialogFragment award = await(scan, "awardSuccess");
        TextView money = award.getView().findViewById(R.id.tv_money);
        assertNotNull(money);
        assertEquals("0.50", money.getText().toString());
    }
}
