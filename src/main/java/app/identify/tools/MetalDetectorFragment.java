/*
 * Turns magnetometer readings into a metal-detector display. While resumed, the fragment listens
 * to the magnetic field sensor and posts each reading to the UI thread. It shows the largest axis
 * magnitude, turning it red with continuous vibration once the reading exceeds a user-set
 * threshold. The threshold is read from the input field when the setting text is clicked. The
 * alarming flag limits vibration to one start and one stop per threshold crossing, and pausing
 * unregisters the listener and stops vibration.
 */
package app.identify.tools;

import android.content.Context;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.VibrateUtils;

import com.app.identify.R;

import vch.qqf.common.utils.QfqFunctionUtil;

public class MetalDetectorFragment extends BaseToolFragment implements SensorEventListener {

    private TextView valueText, settingText;
    private EditText warnInput;

    private SensorManager sensorManager;
    /**
     * Alarm threshold in microtesla, compared against the largest axis reading; applyWarnValue
     * replaces it with the clamped value from the input field.
     */
    private float warnValue = 130;

    /**
     * True while vibration is running, so updateReadings starts or cancels vibration only when the
     * state changes, not on every sensor event.
     */
    private boolean alarming = false;


    public static MetalDetectorFragment newInstance(boolean needTitleView) {
        Bundle args = new Bundle();
        MetalDetectorFragment fragment = new MetalDetectorFragment();
        fragment.setFlag(needTitleView);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getTitle() {
        return getString(R.string.pub_identify_metal_detector);
    }

    @Override
    public String getInstructionContent() {
        return getString(R.string.pub_identify_metal_detector_instruction_content);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_activity_metal_detector;
    }

    @Override
    public void onCreateView(@Nullable Bundle savedInstanceState) {
        initViews();
        bindListeners();
        initSensor();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        VibrateUtils.cancel();
        // Reset here so the first reading above the threshold after the next resume starts
        // vibration again.
        alarming = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration happens on each resume and is undone in onPause, so at most one listener is
        // active while the fragment is visible.
        if (hasSensor(Sensor.TYPE_MAGNETIC_FIELD) && sensorManager != null) {
            Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Android reports magnetic field values in microtesla, one value per device axis.
        if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            float xValue = event.values[0];
            float yValue = event.values[1];
            float zValue = event.values[2];
            // 此处刷新UI

            ThreadUtils.runOnUiThread(() -> updateReadings(xValue, yValue, zValue));
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    private void applyWarnValue() {
        String s = warnInput.getText().toString();
        // Empty text counts as 1, and the parsed number is clamped to 1..1000, so 0 becomes 1 and
        // 5000 becomes 1000.
        int value = StringUtils.isEmpty(s) ? 1 : Integer.parseInt(s);
        if (value <= 0) {
            value = 1;
        } else if (value > 1000) {
            value = 1000;
        }

        warnValue = value;

        // Writes the clamped value back so the field shows the threshold actually in effect.
        warnInput.setText("" + (int) warnValue);

        warnInput.clearFocus();
        KeyboardUtils.hideSoftInput(getActivity());
    }

    private void updateReadings(float xValue, float yValue, float zValue) {
        // Uses the largest single-axis magnitude, not the vector length: for (30, -150, 40) the
        // result is 150, which is above the default 130 and triggers the alarm.
        float max = Math.max(Math.abs(xValue), Math.max(Math.abs(yValue), Math.abs(zValue)));
        max = Math.abs(max);
        valueText.setText((int) max + "ut");

        String maxValueInfo = "max---->" + max;
        String warnValueInfo = "warnValue---->" + warnValue;
        if (max > warnValue) {
            valueText.setTextColor(Color.RED);
            if (!alarming) {
                alarming = true;
                // The duration is Integer.MAX_VALUE milliseconds, so vibration lasts until a
                // reading falls back under the threshold or the fragment pauses.
                VibrateUtils.vibrate(Integer.MAX_VALUE);
            }
        } else {
            valueText.setTextColor(getColor(R.color.pub_identify_ffffffff));
            if (alarming) {
                alarming = false;
                VibrateUtils.cancel();
            }
        }
    }

    private void initSensor() {
        sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        // A missing sensor only shows a toast, and onResume then skips registration, so the
        // reading never updates.
        if (!hasSensor(Sensor.TYPE_MAGNETIC_FIELD)) {
            ToastUtils.showShort(getString(R.string.pub_identify_sensor_unable_toast));
        }
    }

    private void initViews() {
        valueText = findViewById(R.id.tv_value);
        warnInput = findViewById(R.id.et_warn_value);
        settingText = findViewById(R.id.tv_setting);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(settingText, this::applyWarnValue);

    }

}
