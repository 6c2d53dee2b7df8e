package com.scan.efficientmeasure.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.hardware.Sensor;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scan.efficientmeasure.Device;
import com.scan.efficientmeasure.identify.FromTheStart;
import com.tencent.mmkv.MMKV;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import app.measure.ui.MeasureActivity;
import app.measure.ui.MeasureErrorActivity;
import app.measure.ui.MeasureResultActivity;
import app.pub.identify.R;
import server.ReplacementServer;

/**
 * Measure an object's height by tilting the phone at its bottom, then its top; the
 * pitch comes from the accelerometer and magnetometer readings, the eye height from the user. From the home's Measure entry.
 */
@RunWith(RobolectricTestRunner.class)
public class HeightMeasureTest {

    @BeforeClass
    public static void server() {
        ReplacementServer.start();
    }

    /** The phone tilted up from pointing at the ground by the given degrees. */
    private static void tilt(double degrees) {
        double r = Math.toRadians(degrees);
        Device.reading(Sensor.TYPE_ACCELEROMETER, 0f, (float) (9.81 * Math.sin(r)), (float) (9.81 * Math.cos(r)));
    }

    private static void confirm(Activity measure) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        measure.findViewById(R.id.iv_confirm).performClick();
    }

    /**
     * The home from the start, once the check-in setting it asks the server for as it shows is answered (in real
     * time): the red packet that then opens over it while today's is not taken is closed, not left to open over a later page.
     */
    static FromTheStart home() throws Exception {
        androidx.lifecycle.MutableLiveData<?> answer = (androidx.lifecycle.MutableLiveData<?>) app.feed.UserCenterViewModel.getInstance().getRecordLiveData();
        answer.setValue(null); // asked again, as by a new process
        FromTheStart start = FromTheStart.home(null);
        for (int i = 0; i < 1500 && answer.getValue() == null; i++) {
            Thread.sleep(20);
            Device.idle();
        }
        start.settle(100);
        if (start.top() instanceof app.reward3.RewardPopHelper) start.back();
        return start;
    }

    @Test
    public void fromTheHomeBottomAt45AndTopAt60DegreesGiveTheHeightAndDistance() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Device.addSensors(Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD);
        FromTheStart start = home();
        MMKV.defaultMMKV().encode("BODY_HEIGHT_KEY", 160);
        start.tap("AR测量");
        MeasureActivity page = start.until(MeasureActivity.class);
        // before the first confirm: the aim icon, not the part to aim at; the step view says the first step
        assertFalse(page.findViewById(R.id.tv_part).isShown());
        assertEquals("手机竖直放在胸前", ((TextView) page.findViewById(R.id.tv_step_content)).getText().toString());
        Device.reading(Sensor.TYPE_MAGNETIC_FIELD, 30f, 0f, -40f);
        tilt(10);
        start.tap("iv_confirm", "iv_confirm");
        tilt(45);
        start.tap("iv_confirm");
        tilt(60);

        MeasureResultActivity shown = start.until(MeasureResultActivity.class);
        // eyes at 1.60 m: the bottom 1.60 m away, the top 1.60 - 1.60 / tan 60° = 0.68 m high
        assertEquals("0.68", ((TextView) shown.findViewById(app.tools.identify.R.id.tv_value)).getText().toString());
        start.find("1.6m"); // the distance row, in metres
        // all four rows: distance, eye height and both angles
        assertEquals(4, ((androidx.recyclerview.widget.RecyclerView) shown.findViewById(R.id.rv_result)).getChildCount());
    }

    /** Not on the ground: the ground, the object's bottom, its top; the eye height typed in the height dialog. */
    @Test
    public void offTheGroundTheBottomIsTakenFromTheTopAtTheTypedEyeHeight() {
        Device.addSensors(Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD);
        Activity measure = Robolectric.buildActivity(MeasureActivity.class,
                new Intent().putExtra("isGroundMode", true)).setup().get();
        typeHeight(measure, "175");
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        measure.findViewById(R.id.ll_switch_mode).performClick();
        Device.reading(Sensor.TYPE_MAGNETIC_FIELD, 30f, 0f, -40f);
        tilt(10);
        confirm(measure);
        confirm(measure);
        tilt(30);
        confirm(measure);
        tilt(45);
        confirm(measure);
        tilt(60);

        Intent result = Shadows.shadowOf(measure).getNextStartedActivity();
        // 1.75 m eyes: the ground 1.75 tan 30° = 1.01 m away, the bottom 1.75 - 1.01 = 0.74 m and
        // the top 1.75 - 1.01 / tan 60° = 1.17 m high: 0.43 m between them
        assertEquals("0.43", result.getStringExtra("measureHeight"));
        assertTrue(result.getStringExtra("measureDistance"), result.getStringExtra("measureDistance").startsWith("1.01"));
        assertEquals("175cm", result.getStringExtra("bodyHeight"));
    }

    /** A top aimed above eye level (tilted past the horizon, 120°) is taken above the eyes, not folded back below. */
    @Test
    public void aTopAimedAboveEyeLevelIsAddedToTheEyeHeight() {
        Device.addSensors(Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD);
        MMKV.defaultMMKV().encode("BODY_HEIGHT_KEY", 160);
        Activity measure = Robolectric.buildActivity(MeasureActivity.class).setup().get();
        Device.reading(Sensor.TYPE_MAGNETIC_FIELD, 30f, 0f, -40f);
        tilt(10);
        confirm(measure);
        confirm(measure);
        tilt(45);
        confirm(measure);
        tilt(120);

        Intent result = Shadows.shadowOf(measure).getNextStartedActivity();
        // eyes at 1.60 m: the bottom 1.60 m away, the top 1.60 + 1.60 tan 30° = 2.52 m high
        assertEquals("2.52", result.getStringExtra("measureHeight"));
    }

    /** The error page's picture dialog still shows its picture after the page is recreated (e.g. on rotation). */
    @Test
    public void theErrorPictureDialogKeepsItsPictureWhenThePageIsRecreated() {
        ActivityController<MeasureErrorActivity> page = Robolectric.buildActivity(MeasureErrorActivity.class).setup();
        Device.idle();
        ((RecyclerView) page.get().findViewById(R.id.rv_content)).getChildAt(0).findViewById(R.id.tv_caption).performClick();
        Device.idle();
        page.recreate();
        Device.idle();
        android.view.View dialog = ((androidx.fragment.app.DialogFragment) page.get().getSupportFragmentManager()
                .findFragmentByTag("measureErrorPic")).getView();
        assertNotNull(((ImageView) dialog.findViewById(R.id.iv_content)).getDrawable());
    }

    /** Types the eye height into the measure screen's height dialog and confirms it; gives what the field showed first. */
    private static String typeHeight(Activity measure, String height) {
        measure.findViewById(R.id.ll_body_height).performClick();
        Device.idle();
        android.view.View dialog = ((androidx.fragment.app.DialogFragment) ((androidx.fragment.app.FragmentActivity) measure)
                .getSupportFragmentManager().findFragmentByTag("bodyHeight")).getView();
        TextView field = dialog.findViewById(R.id.et_height);
        String shown = field.getText().toString();
        field.setText(height);
        dialog.findViewById(R.id.tv_confirm).performClick();
        return shown;
    }

    /** The height dialog opens on the stored height; a height left empty is taken as 160 cm. */
    @Test
    public void theDialogShowsTheStoredHeightAndTakesAnEmptyOneAs160() {
        Device.addSensors(Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD);
        MMKV.defaultMMKV().encode("BODY_HEIGHT_KEY", 175);
        Activity measure = Robolectric.buildActivity(MeasureActivity.class).setup().get();
        assertEquals("175", typeHeight(measure, ""));
        assertEquals(160, MMKV.defaultMMKV().decodeInt("BODY_HEIGHT_KEY", 0));
    }

    /** Once the bottom is aimed, switching mode asks first, naming the mode it switches to. */
    @Test
    public void switchingModeAfterAnAimAsksNamingTheOtherMode() {
        Device.addSensors(Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD);
        Activity measure = Robolectric.buildActivity(MeasureActivity.class).setup().get();
        Device.reading(Sensor.TYPE_MAGNETIC_FIELD, 30f, 0f, -40f);
        tilt(10);
        confirm(measure);
        confirm(measure);
        tilt(45);
        measure.findViewById(R.id.ll_switch_mode).performClick();
        Device.idle();
        android.view.View dialog = ((androidx.fragment.app.FragmentActivity) measure).getSupportFragmentManager().findFragmentByTag("changeMode").getView();
        String tip = ((TextView) dialog.findViewById(R.id.tv_tip)).getText().toString();
        assertTrue(tip, tip.contains("【" + measure.getString(R.string.pub_identify_not_on_the_ground) + "】"));
    }

    @Test
    public void withoutTiltSensorsTheScreenCloses() {
        assertTrue(Robolectric.buildActivity(MeasureActivity.class).setup().get().isFinishing());
    }
}
