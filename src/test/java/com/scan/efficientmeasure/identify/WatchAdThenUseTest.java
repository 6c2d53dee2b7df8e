package com.scan.efficientmeasure.identify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.scan.efficientmeasure.Device;
import com.scan.efficientmeasure.R;
import com.tencent.mmkv.MMKV;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.time.Duration;

import app.identify.camera.IdentifyActivity;
import app.identify.main.ui.main.popup.IdentifyTipDialog;
import app.identify.main.ui.main.popup.SaveOrCopyDialog;
import server.ReplacementServer;

/** Watch an ad, then use the function: the ad stand-in reports the reward and the page goes on. */
@RunWith(RobolectricTestRunner.class)
public class WatchAdThenUseTest {

    @BeforeClass
    public static void server() {
        ReplacementServer.start();
    }

    /** Lets the ad play out: its stand-in reports shown, rewarded and closed as time passes. */
    private static void until(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(5);
            Device.idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * From the identify tab: the first plant identification of the day offers a video; when its count-down
     * ends the ad plays, and the reward opens identification.
     */
    @Test
    public void firstPlantIdentificationOfTheDayOpensAfterTheAd() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        FromTheStart start = FromTheStart.home(null);
        MMKV.defaultMMKV().encode("pic_identify_number_of_use", 0);
        start.tap("识别", "植物识别");
        assertTrue(start.find("tv_tip_content").isShown());
        assertEquals(4, IdentifyActivity.getIdentifyType(start.until(IdentifyActivity.class)));
    }

    /** The fourth use offers to unlock identification for good: after that ad the entry opens with no tip. */
    @Test
    public void adAtTheFourthUseUnlocksIdentificationForGood() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        FromTheStart start = FromTheStart.home(null);
        MMKV.defaultMMKV().encode("pic_identify_number_of_use", 4);
        start.tap("识别", "动物识别");
        start.until(IdentifyActivity.class);
        start.back();
        start.tap("动物识别");
        assertTrue(start.top() instanceof IdentifyActivity);
    }

    @Test
    public void plantTipOpensIdentificationAfterTheAd() throws Exception {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), IdentifyTipDialog.class).putExtra("IDENTIFY_TYPE", 4);
        Activity tip = Robolectric.buildActivity(IdentifyTipDialog.class, start).setup().get();
        assertEquals(tip.getString(R.string.pub_identify_plant_tip), ((TextView) tip.findViewById(R.id.tv_content)).getText().toString());
        assertTrue("the button has its word", ((TextView) tip.findViewById(R.id.tv_operation)).length() > 0);
        tip.findViewById(R.id.ll_operation).performClick();
        until(tip::isFinishing);
        Intent next = null;
        for (Intent i; (i = Shadows.shadowOf(tip).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(IdentifyActivity.class.getName())) next = i;
        }
        assertEquals(4, next.getIntExtra("IDENTIFY_TYPE", -1));
    }

    @Test
    public void copyAfterTheAdAnswersCopyAndSaveAnswersSave() throws Exception {
        for (int[] kindAndAnswer : new int[][] {{1, 102}, {2, 101}}) {
            Intent start = new Intent(RuntimeEnvironment.getApplication(), SaveOrCopyDialog.class)
                    .putExtra("SAVE_OR_COPY_KEY", kindAndAnswer[0]).putExtra("IDENTIFY_TYPE", 1);
            Activity dialog = Robolectric.buildActivity(SaveOrCopyDialog.class, start).setup().get();
            dialog.findViewById(R.id.ll_save).performClick();
            until(dialog::isFinishing);
            assertEquals(kindAndAnswer[1], Shadows.shadowOf(dialog).getResultCode());
        }
    }
}
