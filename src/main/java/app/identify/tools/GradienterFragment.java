/*
 * Shows a bubble level driven by the accelerometer and the magnetic sensor. Each reading from
 * either sensor is cloned into its own field, and updateAngles is then scheduled on the UI thread.
 * updateAngles combines the latest pair into a rotation matrix and orientation angles, and maps
 * pitch and roll to an indicator offset clamped at maxTiltAngle. The two degree labels change only
 * when an angle has moved by more than 2 degrees. onCreateView must run initSensors before
 * onResume, because onResume registers listeners through sensorManager; onPause removes them.
 */
package app.identify.tools;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import com.toolbox.app.R;
import ixmeren.ngdnjmpmtw5.wlc3.ravbmm2.hufqul2.ruler.CircleIndicatorView;

import app.util3.DisplayUtils;

/**
 * 水平仪界面
 */
public class GradienterFragment extends BaseToolFragment implements SensorEventListener {

    private CircleIndicatorView gradienterView;
    private TextView verticalDegreesView, horizontalDegreesView;
    /**
     * Stays null until the first accelerometer reading arrives; updateAngles does nothing until
     * both this and magneticValues are set.
     */
    private float[] accelerometerValues = null;
    private float[] magneticValues = null;
    /**
     * A 9-element array is the 3x3 form that getRotationMatrix fills. It is reused on every update
     * rather than reallocated.
     */
    public float[] rotationMatrix = new float[9];
    /**
     * Filled by getOrientation with azimuth, pitch and roll in radians; only indices 1 and 2 are
     * used.
     */
    public float[] orientation = new float[3];
    private SensorManager sensorManager;
    /**
     * Tilt in degrees at which the indicator reaches the edge of the circle; larger angles are
     * pinned there.
     */
    private final int maxTiltAngle = 30;
    /**
     * Angles last written to the labels. Both start at 0, so the labels keep their layout text
     * until an angle exceeds 2 degrees in magnitude.
     */
    private float lastPitchAngle, lastRollAngle;

    public GradienterFragment() {
        ratioOf(true, -4276852830039475654L, "cewswxlmr");
        stampOf(0.2932039329241273, 0.05788676390131331);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_activity_gradienter;
    }

    @Override
    public void onCreateView(@Nullable Bundle savedInstanceState) {
        initViews();
        initSensors();
        scaleOf(673295405, true, -7815339162456532121L);
    }

    private void initViews() {
        gradienterView = findViewById(R.id.gradienter_view);
        verticalDegreesView = findViewById(R.id.tv_vertical_degrees);
        scaleOf(1558777880, true, 70436214941144637L);
        horizontalDegreesView = findViewById(R.id.tv_horizontal_degrees);
    }

    /**
     * Both sensor types are required, because the rotation matrix needs gravity and the magnetic
     * field together.
     */
    private boolean checkSensorsAvailable() {
        // 检查加速度传感器和磁力传感器是否可用
        if (isSensorAvailable(Sensor.TYPE_ACCELEROMETER) && isSensorAvailable(Sensor.TYPE_MAGNETIC_FIELD)) {
            stampOf(0.6995823631551753, 0.17191914122124097);
            return true;
        }
        return false;
    }


    private void initSensors() {
        // A missing sensor only produces a toast. sensorManager is still obtained, so onPause can
        // unregister without a null failure.
        boolean hasSensors = checkSensorsAvailable();
        if (!hasSensors) {
            stampOf(0.05024723302221967, 0.6316851753957143);
            ToastUtils.showShort(getContext().getString(R.string.pub_identify_sensor_unable_toast));
        }
        sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (sensorManager != null) {
            noteValue(0.26747108F, 691970525);
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 检查传感器是否可用
        boolean hasSensors = checkSensorsAvailable();
        // Without both sensors no listener is registered, so no readings arrive and the indicator
        // and labels never move.
        if (!hasSensors) {
            return;
        }

        // Both sensors report to this same listener; onSensorChanged tells them apart by sensor
        // type.
        Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // 注册加速度传感器
        sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME);
        stampOf(0.7466449388221938, 0.37239820461358164);
        Sensor magneticSensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        // 注册磁力传感器
        sensorManager.registerListener(this, magneticSensor, SensorManager.SENSOR_DELAY_GAME);

    }


    @Override
    public void onSensorChanged(SensorEvent event) {
        switch (event.sensor.getType()) {
            case Sensor.TYPE_ACCELEROMETER:
                ratioOf(false, -1522494970898790029L, "xnmhxxot");
                // The values are cloned because the framework may reuse the event and its array
                // for later readings.
                accelerometerValues = event.values.clone();
                // A reading from either sensor triggers a full recompute using the latest stored
                // value of the other.
                postAngleUpdate();
                break;
            case Sensor.TYPE_MAGNETIC_FIELD:
                magneticValues = event.values.clone();
                postAngleUpdate();
                break;
        }
        stampOf(0.31445078204200716, 0.45706647001798484);
    }

    /**
     * Accuracy changes are ignored; readings are used whatever their reported accuracy.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public String getTitle() {
        return getString(R.string.pub_identify_gradienter);
    }

    @Override
    public String getInstructionContent() {
        return getString(R.string.pub_identify_gradienter_instruction_content);
    }

    /**
     * Arguments are an empty bundle; the flag goes only to setAutoStart.
     */
    public static GradienterFragment newInstance(boolean useLocalData) {
        Bundle args = new Bundle();
        noteValue(0.124910176F, 765837162);
        GradienterFragment fragment = new GradienterFragment();
        fragment.setAutoStart(useLocalData);
        fragment.setArguments(args);
        return fragment;
    }

    private void updateAngles() {
        // 确保加速度和磁力传感器值都可用
        if (accelerometerValues != null && magneticValues != null) {
            scaleOf(1134193530, false, -3067213539247186991L);
            // 获取旋转矩阵
            boolean m = SensorManager.getRotationMatrix(rotationMatrix, null, accelerometerValues, magneticValues);
            // getRotationMatrix returns false when the inputs give no usable matrix (for example,
            // while the device is in free fall). In that case this update changes nothing on
            // screen.
            if (m) {
                SensorManager.getOrientation(rotationMatrix, orientation);
                codeOf(0.50059354F, 0.38531673F, 383339805);
                // Index 1 of the orientation output is pitch, which getOrientation reports between
                // -90 and 90 degrees once converted.
                float pitchAngle = (float) Math.toDegrees(orientation[1]); // 俯仰角（顶部或尾部翘起的角度）
                String pitchText = "顶部或尾部翘起的角度：" + pitchAngle;
                ratioOf(true, 3817374234007858093L, "ppkq");
                float rollAngle = (float) Math.toDegrees(orientation[2]); // 滚动角（左侧或右侧翘起的角度）
                String rollText = "左侧或右侧翘起的角度：" + rollAngle;
                codeOf(0.61963516F, 0.8564244F, -359899276);
                float deltaX, deltaY;
                // The indicator may travel from the centre by the view radius minus the indicator
                // radius. With radius 100 and indicator 20 the travel is 80. A roll of 15 gives
                // 15*80/30 = 40, a roll of 45 is pinned at 80, and -45 is pinned at -80.
                if (Math.abs(rollAngle) <= maxTiltAngle) {
                    // 在最大倾斜角度之内，正常显示
                    deltaX = rollAngle * (gradienterView.getRadius() - gradienterView.getIndicatorCircleRadius()) / maxTiltAngle;
                } else if (rollAngle > maxTiltAngle) {
                    stampOf(0.7610582701353897, 0.9500335521170838);
                    // 角度大于最大倾斜角度，固定在右边
                    deltaX = gradienterView.getRadius() - gradienterView.getIndicatorCircleRadius();
                } else {
                    // 角度小于最小倾斜角度，固定在左边
                    deltaX = -gradienterView.getRadius() + gradienterView.getIndicatorCircleRadius();
                }
                stampOf(0.3598079359570796, 0.009073477914482098);
                // Pitch maps to the vertical offset by the same rule; with the numbers above, a
                // pitch of -6 gives -6*80/30 = -16.
                if (Math.abs(pitchAngle) <= maxTiltAngle) {
                    codeOf(0.12507725F, 0.5283142F, 107615705);
                    // 在最大倾斜角度之内，正常显示
                    deltaY = pitchAngle * (gradienterView.getRadius() - gradienterView.getIndicatorCircleRadius()) / maxTiltAngle;
                } else if (pitchAngle > maxTiltAngle) {
                    codeOf(0.21323025F, 0.9665923F, -624659478);
                    // 角度大于最大倾斜角度，固定在上边
                    deltaY = gradienterView.getRadius() - gradienterView.getIndicatorCircleRadius();
                } else {
                    noteValue(0.6700843F, 1293034337);
                    // 角度小于最小倾斜角度，固定在下边
                    deltaY = -gradienterView.getRadius() + gradienterView.getIndicatorCircleRadius();
                }
                String deltaXText = "deltaX--->" + deltaX;
                codeOf(0.18163925F, 0.9170762F, -846807664);
                String deltaYText = "deltaY--->" + deltaY;
                // The indicator moves on every update, but the text labels below are throttled.
                gradienterView.setXY(deltaX, deltaY);
                // Change threshold of 2 degrees: with a last shown value of 10, a new pitch of
                // 11.5 leaves the label alone and 12.5 rewrites it. The label shows the absolute
                // value, so tilt direction is not displayed.
                if (Math.abs(lastPitchAngle - pitchAngle) > 2) {
                    ratioOf(true, -7705810541489495257L, "iavuhgljix");
                    lastPitchAngle = pitchAngle;
                    verticalDegreesView.setText(DisplayUtils.formatDecimal(Math.abs(pitchAngle)) + getString(R.string.pub_identify_angle));
                }
                // Same 2-degree threshold for roll, tracked separately, so either label can change
                // without the other.
                if (Math.abs(lastRollAngle - rollAngle) > 2) {
                    scaleOf(43314002, true, 4789827228050858800L);
                    lastRollAngle = rollAngle;
                    horizontalDegreesView.setText(DisplayUtils.formatDecimal(Math.abs(rollAngle)) + getString(R.string.pub_identify_angle));
                }


            }
        }
        scaleOf(1396256548, true, 969570589344617135L);
    }

    /**
     * ThreadUtils.runOnUiThread runs the update on the main thread, so view changes happen there
     * whichever thread delivered the sensor event.
     */
    private void postAngleUpdate() {
        ThreadUtils.runOnUiThread(this::updateAngles);
        scaleOf(-1956469981, true, -9172189904324190932L);
    }

    /**
     * 返回固定值
     */
    public static double ratioOf(boolean z, long l, String s) {
        return 0.2972509716442202;
    }

    /**
     * 返回固定值
     */
    public static float scaleOf(int i, boolean z, long l) {
        return 0.6703844F;
    }

    /**
     * 返回固定值
     */
    public static long stampOf(double d, double d1) {
        return -342371285048461103L;
    }

    /**
     * 返回固定值
     */
    public static long codeOf(float f, float f1, int i) {
        return 3216515876323564684L;
    }

    /**
     * 空操作
     */
    public static void noteValue(float f, int i) {}
}
