package com.scan.efficientmeasure.identify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.Sensor;
import android.media.MediaRecorder;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.Utils;
import com.scan.efficientmeasure.Device;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCameraManager;
import org.robolectric.shadows.ShadowMediaRecorder;

import java.lang.reflect.Field;
import java.time.Duration;

import app.identify.R;
import app.camera.CameraPreview;
import app.identify.activity.ToolContainerActivity;
import app.ui.idcard.camera.CameraView;
import server.ReplacementServer;

/** The measuring tools of the measure tab, in ToolContainerActivity, compute what they show from the sensors. */
@RunWith(RobolectricTestRunner.class)
public class MeasuringToolsTest {

    @BeforeClass
    public static void server() {
        ReplacementServer.start();
    }

    @Before
    public void phone() {
        // a new process: the utilities' application is this one, not the one of the test before
        Utils.init(RuntimeEnvironment.getApplication());
        Device.addSensors(Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD, Sensor.TYPE_LIGHT,
                Sensor.TYPE_ROTATION_VECTOR);
    }

    private static Activity tool(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ToolContainerActivity.class)
                .putExtra("toolType", type);
        Activity activity = Robolectric.buildActivity(ToolContainerActivity.class, intent).setup().get();
        Device.idle();
        return activity;
    }

    /** The user allows the system's request the permission tip made; a second passes. */
    private static void allow(FromTheStart start, String permission) throws Exception {
        // the home's check-in pop opens when the server's check-in answer comes (real time): over the asking page until it closes
        start.until(() -> Shadows.shadowOf(start.top()).getLastRequestedPermission() != null);
        Activity asking = start.top();
        ShadowActivity.PermissionsRequest asked = Shadows.shadowOf(asking).getLastRequestedPermission();
        assertEquals(permission, asked.requestedPermissions[0]);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission);
        asking.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});
        start.settle(1000);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** From the measure tab's tool list: the lux meter shows the light reading; its title's back closes it. */
    @Test
    public void luxMeterShowsTheLightReadingAndTitleBackCloses() throws Exception {
        FromTheStart start = FromTheStart.home(null);
        start.tap("测量", "照度计");
        Activity activity = start.until(ToolContainerActivity.class);
        Device.reading(Sensor.TYPE_LIGHT, 123.9f);
        assertEquals("123Lux", text(activity, R.id.tv_value));
        assertTrue("the reading shows under the dial", activity.findViewById(R.id.tv_value).getHeight() > 0);
        start.tap("iv_tool_back");
        assertTrue(activity.isFinishing());
    }

    /** The microphone as the device gives it: the loudest amplitude since the last reading. */
    @Implements(MediaRecorder.class)
    public static class Microphone extends ShadowMediaRecorder {
        static int amplitude;

        @Implementation
        protected int getMaxAmplitude() {
            return amplitude;
        }
    }

    @Test
    @Config(shadows = Microphone.class)
    public void decibelMeterTurnsTheMicrophoneLoudnessIntoDecibels() throws Exception {
        Microphone.amplitude = 3162;
        FromTheStart start = FromTheStart.home(null);
        start.tap("测量", "分贝仪", "去授权");
        allow(start, Manifest.permission.RECORD_AUDIO);
        Activity activity = start.until(ToolContainerActivity.class);
        start.settle(5000);
        // 20 log10(3162) = 70 dB, shown as a whole number once the smoothing has settled
        assertTrue(text(activity, R.id.tv_decibel_value), text(activity, R.id.tv_decibel_value).matches("(69|70)dB"));
        assertEquals("环境聒噪\n耳朵难受", text(activity, R.id.tv_status));
    }

    @Test
    public void protractorShowsTheAngleBetweenItsHands() throws Exception {
        FromTheStart start = FromTheStart.home(null);
        start.tap("测量", "cl_protractor", "tv_granted");
        allow(start, Manifest.permission.CAMERA);
        Activity activity = start.until(ToolContainerActivity.class);
        View dial = activity.findViewById(R.id.protractor_view);
        float centre = dial.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // the hands start at 0 (up) and 90 degrees (right); the right one is dragged down to 150
        dial.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, centre, 0));
        dial.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 25, centre + 43.3f, 0));
        dial.dispatchTouchEvent(MotionEvent.obtain(now, now + 80, MotionEvent.ACTION_UP, 25, centre + 43.3f, 0));
        assertTrue(text(activity, R.id.tv_angle), text(activity, R.id.tv_angle).startsWith("150"));
    }

    @Test
    public void typeOutsideTheToolsFinishes() {
        assertTrue(tool(12).isFinishing());
        assertTrue(Robolectric.buildActivity(ToolContainerActivity.class).setup().get().isFinishing());
    }

    @Test
    public void metalDetectorWarnsAboveTheTypedThresholdClampedTo1000() {
        Activity activity = tool(7);
        EditText warn = activity.findViewById(R.id.et_warn_value);
        warn.setText("50");
        activity.findViewById(R.id.tv_setting).performClick();
        Device.reading(Sensor.TYPE_MAGNETIC_FIELD, 10f, -60.5f, 40f);
        assertEquals("60ut", text(activity, R.id.tv_value));
        Device.reading(Sensor.TYPE_MAGNETIC_FIELD, 10f, 20f, 55f);
        assertEquals("55ut", text(activity, R.id.tv_value));
        assertEquals(Color.RED, ((TextView) activity.findViewById(R.id.tv_value)).getCurrentTextColor());
        warn.setText("5000");
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(R.id.tv_setting).performClick();
        assertEquals("1000", warn.getText().toString());
        Device.reading(Sensor.TYPE_MAGNETIC_FIELD, 10f, 20f, 55f);
        assertTrue(Color.RED != ((TextView) activity.findViewById(R.id.tv_value)).getCurrentTextColor());
    }

    @Test
    public void accelerationShowsEachAxisAndTheLargest() {
        Activity activity = tool(8);
        // lying flat: the axes that moved less than 0.2 from 0 show 0
        Device.reading(Sensor.TYPE_ACCELEROMETER, 0.1f, -0.1f, 9.8f);
        assertEquals("0", text(activity, R.id.tv_x_acceleration));
        assertEquals("9.8", text(activity, R.id.tv_z_acceleration));
        Device.reading(Sensor.TYPE_ACCELEROMETER, 1.5f, -9.8f, 3f);
        assertEquals("9.8", text(activity, R.id.tv_value));
        assertEquals("1.5", text(activity, R.id.tv_x_acceleration));
        assertEquals("9.8", text(activity, R.id.tv_y_acceleration));
        assertEquals("3", text(activity, R.id.tv_z_acceleration));
    }

    @Test
    public void compassTurnsTheFieldIntoADirection() {
        Activity activity = tool(3);
        for (int i = 0; i < 5; i++) {
            Device.reading(Sensor.TYPE_ACCELEROMETER, 0f, 0f, 9.8f);
            Device.reading(Sensor.TYPE_MAGNETIC_FIELD, -30f, 0f, -40f);
        }
        String shown = text(activity, R.id.tv_data);
        assertEquals("90°东", shown);
    }

    @Test
    public void gradienterShowsPitchAndRoll() {
        Activity activity = tool(4);
        Device.reading(Sensor.TYPE_MAGNETIC_FIELD, 0f, 30f, -40f);
        Device.reading(Sensor.TYPE_ACCELEROMETER, 4.9f, 0f, 8.487f);
        String angle = activity.getString(R.string.pub_identify_angle);
        assertEquals("30" + angle, text(activity, R.id.tv_horizontal_degrees));
        assertEquals("0" + angle, text(activity, R.id.tv_vertical_degrees));
        assertTrue("the angles show under the level", activity.findViewById(R.id.tv_vertical_degrees).getHeight() > 0);
    }

    @Test
    public void plumbLineShowsTheRoll() {
        Activity activity = tool(9);
        // the phone stood upright (90 degrees about x), then turned 30 degrees about its screen's normal
        float h = (float) Math.sqrt(0.5), c = (float) Math.cos(Math.toRadians(15)), s = (float) Math.sin(Math.toRadians(15));
        Device.reading(Sensor.TYPE_ROTATION_VECTOR, h * c, -h * s, h * s);
        String shown = text(activity, R.id.tv_value);
        assertTrue(shown, shown.matches("-?(29|30)\\D.*"));
    }

    /** From the measure tab: the magnifier opens the back camera, and each zoom-in tap crops its image a tenth nearer its largest zoom. */
    @Test
    public void magnifierZoomsTheBackCameraStepByStep() throws Exception {
        CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics camera = Shadows.shadowOf(back);
        camera.set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        camera.set(CameraCharacteristics.SENSOR_ORIENTATION, 90);
        camera.set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, new Rect(0, 0, 4000, 3000));
        camera.set(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM, 5f);
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(CameraManager.class)).addCamera("0", back);
        FromTheStart start = FromTheStart.home(null);
        start.tap("测量", "放大镜", "tv_granted");
        allow(start, Manifest.permission.CAMERA);
        Activity activity = start.until(ToolContainerActivity.class);
        // the system hands the preview its surface
        CameraView view = activity.findViewById(R.id.camera_view);
        TextureView preview = (TextureView) view.getChildAt(0);
        SurfaceTexture surface = new SurfaceTexture(0);
        preview.setSurfaceTexture(surface);
        preview.getSurfaceTextureListener().onSurfaceTextureAvailable(surface, 1080, 1920);
        Field controller = CameraView.class.getDeclaredField("cameraController");
        Field session = CameraPreview.class.getDeclaredField("captureSession");
        controller.setAccessible(true);
        session.setAccessible(true);
        CameraPreview camera2 = (CameraPreview) controller.get(view);
        // the camera opens and its preview session is set up on the camera's own thread
        Device.until(() -> { try { return session.get(camera2) != null; } catch (IllegalAccessException e) { throw new AssertionError(e); } });
        start.tap("iv_zoom_in", "iv_zoom_in");
        // (4000 - 4000 / 5) / 10 / 2 = 160 a side for each step
        assertEquals(new Rect(320, 240, 3680, 2760), camera2.getZoomRect());
    }

    /** From the measure tab's ruler card: the ruler shows the length between its markers, a quarter and four fifths down. */
    @Test
    public void rulerToolShowsTheLengthBetweenItsMarkers() throws Exception {
        FromTheStart start = FromTheStart.home(null);
        start.tap("测量");
        View card = start.find("cl_ruler");
        assertTrue("the ruler card shows", card.getWidth() > 0 && card.getHeight() > 0);
        start.tap("cl_ruler");
        Activity activity = start.until(ToolContainerActivity.class);
        float pxPerMm = ScreenUtils.getScreenXDpi() / 25.4f;
        float mm = (int) (activity.findViewById(R.id.rule_view).getHeight() / pxPerMm);
        assertEquals(String.format(" % .2f CM", mm * 0.55f / 10f), text(activity, R.id.tv_result));
    }

    @Test
    public void flashlightToolLightsTheTorchUntilTappedAgain() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
        Shadows.shadowOf(back).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        Shadows.shadowOf(back).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        ShadowCameraManager cameras = Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(CameraManager.class));
        cameras.addCamera("0", back);
        Activity activity = tool(10);
        activity.findViewById(R.id.rl_flashlight).performClick();
        assertTrue(cameras.getTorchMode("0"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_on).getVisibility());
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(R.id.rl_flashlight).performClick();
        assertTrue(!cameras.getTorchMode("0"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_off).getVisibility());
    }
}
