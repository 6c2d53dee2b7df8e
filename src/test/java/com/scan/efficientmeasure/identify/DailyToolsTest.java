package com.scan.efficientmeasure.identify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.scan.efficientmeasure.Device;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCameraManager;

import java.time.Duration;

import app.identify.activity.DailyCounterActivity;
import app.identify.camera.IdentifyActivity;
import app.identify.activity.FlashLightActivity;
import app.identify.activity.ProtractorActivity;
import app.identify.activity.RuleActivity;
import app.identify.activity.ToolDetailActivity;
import app.identify.main.ui.main.activity.city.TemperatureMeasureActivity;
import app.scanner.identify.R;
import server.ReplacementServer;

/** The daily ruler, counter and flashlight with SOS, the knowledge cards and the focus timer. */
@RunWith(RobolectricTestRunner.class)
public class DailyToolsTest {

    @BeforeClass
    public static void server() {
        ReplacementServer.start();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void later(long millis) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void counterAddsSubtractsStaysAtZeroAndResets() {
        Activity counter = Robolectric.buildActivity(DailyCounterActivity.class).setup().get();
        for (int id : new int[] {R.id.add_view, R.id.subtract_view}) {
            View button = counter.findViewById(id);
            assertTrue("the counter's buttons show", button.getWidth() > 0 && button.getHeight() > 0);
        }
        counter.findViewById(R.id.add_view).performClick();
        counter.findViewById(R.id.add_view).performClick();
        counter.findViewById(R.id.subtract_view).performClick();
        assertEquals("1", text(counter, R.id.tv_count_number));
        counter.findViewById(R.id.subtract_view).performClick();
        counter.findViewById(R.id.subtract_view).performClick();
        assertEquals("0", text(counter, R.id.tv_count_number));
        counter.findViewById(R.id.add_view).performClick();
        assertTrue("the reset button has its word", counter.findViewById(R.id.tv_reset).getWidth() > 0);
        counter.findViewById(R.id.tv_reset).performClick();
        assertEquals("0", text(counter, R.id.tv_count_number));
    }

    /** From the daily tools tab: the ruler shows the length between its markers and follows a drag. */
    @Test
    public void rulerMeasuresBetweenItsMarkersAndFollowsADrag() throws Exception {
        FromTheStart start = FromTheStart.home(null);
        start.tap("工具", "尺子");
        Activity ruler = start.until(RuleActivity.class);
        View view = ruler.findViewById(R.id.rule_view);
        float pxPerMm = ScreenUtils.getScreenXDpi() / 25.4f;
        float mm = (int) (view.getHeight() / pxPerMm);
        // the markers start at a quarter and four fifths of the length
        assertEquals(String.format(" % .2f CM", mm * 0.55f / 10f), text(ruler, R.id.tv_result));
        View reading = ruler.findViewById(R.id.tv_result);
        assertTrue("the reading shows under the ruler", reading.getHeight() > 0 && reading.getWidth() > 0);
        float end = mm * 0.8f * pxPerMm;
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, end, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 10, end - 20 * pxPerMm, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 80, MotionEvent.ACTION_UP, 10, end - 20 * pxPerMm, 0));
        assertEquals(String.format(" % .2f CM", (mm * 0.55f - 20) / 10f), text(ruler, R.id.tv_result));
    }

    /** From the daily tools tab: the protractor shows the angle dragged to, under its dial. */
    @Test
    public void protractorShowsTheDraggedAngle() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        FromTheStart start = FromTheStart.home(null);
        start.tap("工具", "量角器");
        Activity protractor = start.until(ProtractorActivity.class);
        View dial = protractor.findViewById(R.id.protractor_view);
        float x = dial.getWidth() / 4f, y = dial.getHeight() - dial.getWidth() / 4f;
        long now = SystemClock.uptimeMillis();
        dial.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        dial.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, x, y, 0));
        assertEquals("45", text(protractor, R.id.tv_result));
        assertTrue("the angle shows under the dial", protractor.findViewById(R.id.tv_result).getHeight() > 0);
    }

    @Test
    public void flashlightSwitchesTheTorchAndSosBlinksUntilTappedAgain() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
        Shadows.shadowOf(back).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        Shadows.shadowOf(back).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        CameraManager cameras = (CameraManager) app.getSystemService(Context.CAMERA_SERVICE);
        ShadowCameraManager shadowCameras = Shadows.shadowOf(cameras);
        shadowCameras.addCamera("0", back);

        Activity light = Robolectric.buildActivity(FlashLightActivity.class).setup().get();
        light.findViewById(R.id.cb_switch_status).performClick();
        assertTrue(shadowCameras.getTorchMode("0"));
        light.findViewById(R.id.cb_switch_status).performClick();
        assertFalse(shadowCameras.getTorchMode("0"));

        light.findViewById(R.id.tv_sos).performClick();
        for (int i = 0; i < 1000 && !shadowCameras.getTorchMode("0"); i++) {
            Thread.sleep(10);
            Device.idle();
        }
        assertTrue("SOS turns the light on within a blink", shadowCameras.getTorchMode("0"));
        later(1000);
        light.findViewById(R.id.tv_sos).performClick();
        assertFalse(shadowCameras.getTorchMode("0"));
        // blinking on, the light would come on again within two blinks (one a second)
        for (int i = 0; i < 150 && !shadowCameras.getTorchMode("0"); i++) {
            Thread.sleep(10);
            Device.idle();
        }
        assertFalse("the blinking stopped", shadowCameras.getTorchMode("0"));
    }

    private static String status(FromTheStart start, String card) {
        View row = start.find(card);
        while (row.findViewById(R.id.tv_status) == null) row = (View) row.getParent();
        return ((TextView) row.findViewById(R.id.tv_status)).getText().toString();
    }

    /**
     * From the toolbox tab (the server's review-mode tabs): a tapped card counts its minutes down, a counting
     * card ignores taps; the compass card lists its asset's entries.
     */
    @Test
    public void knowledgeCardsCountDownAndListTheirAssetAndUnknownTypeCloses() throws Exception {
        FromTheStart start = FromTheStart.homeWithTabs("navigation-review.json");
        start.tap("工具箱", "认识指南针", "认识指南针");
        assertEquals("04:57", status(start, "认识指南针"));
        assertEquals("去完成", status(start, "认识水平仪"));
        start.tap("认识水平仪");
        assertEquals("01:58", status(start, "认识水平仪"));
        start.tap("指南针知识");
        Activity cards = start.until(ToolDetailActivity.class);
        assertEquals(cards.getString(R.string.pub_identify_compass_knowledge), text(cards, R.id.tv_title));
        RecyclerView list = cards.findViewById(R.id.rv_content);
        assertEquals(3, list.getAdapter().getItemCount());
        start.find("How does the compass find north?"); // the compass asset's first question shows
        assertTrue(Robolectric.buildActivity(ToolDetailActivity.class).setup().get().isFinishing());
    }

    @Test
    public void focusTimerCountsDown25MinutesThenCongratulates() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ToolDetailActivity.class).putExtra("type", 12);
        FragmentActivity page = (FragmentActivity) Robolectric.buildActivity(ToolDetailActivity.class, intent).setup().get();
        assertEquals("25:00", text(page, R.id.tv_time));
        page.findViewById(R.id.tv_start).performClick();
        later(61_000);
        assertEquals("23:59", text(page, R.id.tv_time));
        later(25 * 60_000);
        assertEquals("25:00", text(page, R.id.tv_time));
        Fragment focus = page.getSupportFragmentManager().getFragments().get(0);
        assertTrue(focus.getChildFragmentManager().getFragments().get(0) instanceof DialogFragment);
    }

    @Test
    public void focusEndedMidwayCongratulatesNothingAndStartsAfresh() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ToolDetailActivity.class).putExtra("type", 12);
        FragmentActivity page = (FragmentActivity) Robolectric.buildActivity(ToolDetailActivity.class, intent).setup().get();
        page.findViewById(R.id.tv_start).performClick();
        later(61_000);
        assertTrue("the end button shows", page.findViewById(R.id.tv_end).getWidth() > 0);
        page.findViewById(R.id.tv_end).performClick();
        later(25 * 60_000);
        assertEquals("25:00", text(page, R.id.tv_time));
        Fragment focus = page.getSupportFragmentManager().getFragments().get(0);
        assertTrue(focus.getChildFragmentManager().getFragments().isEmpty());
        page.findViewById(R.id.tv_start).performClick();
        later(61_000);
        assertEquals("23:59", text(page, R.id.tv_time));
    }

    /** The server's daily-tool tabs (_2, _3): plant identification from the first, car identification from the second. */
    @Test
    public void dailyToolTabsOpenPlantAndCarIdentification() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        FromTheStart start = FromTheStart.homeWithTabs("navigation-tools.json");
        start.tap("植物识别");
        assertEquals(4, IdentifyActivity.getIdentifyType(start.until(IdentifyActivity.class)));
        start.back();
        start.tap("实用工具", "汽车识别");
        assertEquals(6, IdentifyActivity.getIdentifyType(start.until(IdentifyActivity.class)));
    }

    /** Without the camera: the tip closed on one tool, then allowed on another, opens the other. */
    @Test
    public void cameraTipOpensTheToolLastTapped() throws Exception {
        FromTheStart start = FromTheStart.homeWithTabs("navigation-tools.json");
        start.tap("实用工具", "汽车识别", "iv_close", "温度测量");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        start.tap("tv_operation");
        start.until(TemperatureMeasureActivity.class);
    }
}
