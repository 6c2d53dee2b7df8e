/*
 * Shows live accelerometer readings as absolute values for the X, Y and Z axes, plus the largest
 * of the three as the main value. onCreateView binds the text views and fetches the SensorManager.
 * onResume registers this fragment as listener only when
 * simulateSensorManager(Sensor.TYPE_ACCELEROMETER) returns true, and onPause unregisters it. Each
 * event compares the new values with the last shown values kept in fields and rewrites a text only
 * when its value has moved enough.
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

import com.blankj.utilcode.util.ToastUtils;

import app.identify.main.R;

import app.util3.DisplayUtils;

public class AccelerationFragment extends BaseToolFragment implements SensorEventListener {

    private TextView valueText;

    private TextView xText;

    private TextView yText;

    private TextView zText;

    private SensorManager sensorManager;
    /**
     * Only the initial toggle state is kept, through setInitialState; the arguments bundle is
     * attached empty.
     */
    public static AccelerationFragment newInstance(boolean toggleStatus) {

        Bundle args = new Bundle();

        AccelerationFragment fragment = new AccelerationFragment();
        fragment.setInitialState(toggleStatus);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_activity_acceleration;
    }

    @Override
    public void onCreateView(@Nullable Bundle savedInstanceState) {
        initViews();
        initSensor();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering stops event delivery while the fragment is paused. The null check covers a
        // pause that comes before initSensor has run.
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration repeats on every resume to pair with the unregister in onPause. It relies
        // on sensorManager already being set by initSensor, and the game-rate delay gives frequent
        // updates.
        if(simulateSensorManager(Sensor.TYPE_ACCELEROMETER)){
            Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            sensorManager.registerListener(this,sensor,SensorManager.SENSOR_DELAY_GAME);
        }

    }

    private void initViews(){
        valueText = findViewById(R.id.tv_value);
        xText = findViewById(R.id.tv_x_acceleration);
        yText = findViewById(R.id.tv_y_acceleration);
        zText = findViewById(R.id.tv_z_acceleration);
    }

    private void initSensor(){
        sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        // A failed check only shows a toast: the views keep their layout text, and onResume skips
        // registration for the same check.
        if(!simulateSensorManager(Sensor.TYPE_ACCELEROMETER)){
            ToastUtils.showShort(getString(R.string.pub_identify_sensor_unable_toast));
        }
    }

    /**
     * These hold the last shown values, one per text view. All start at 0, so the first event
     * updates a view only if its value exceeds 0.2.
     */
    private float lastX,lastY,lastMax,zValue;

    @Override
    public void onSensorChanged(SensorEvent event) {
        if(event.sensor.getType()==Sensor.TYPE_ACCELEROMETER){

            float[] original = event.values.clone();
            try {
                // 获取三轴加速度值，original[0]为X轴，original[1]为Y轴，original[2]为Z轴
                float coordinates0 = Math.abs(original[0]);
                float coordinates1 = Math.abs(original[1]);
                float coordinates2 = Math.abs(original[2]);
                // 取X/Y/Z轴加速度的最大值作为最终显示值
                float finalMax = Math.max(Math.max(coordinates0, coordinates1), coordinates2);
                // A view is rewritten only when its value moved by more than 0.2 since it was last
                // shown. For example, with 9.70 shown, a new 9.85 differs by 0.15 and is skipped,
                // while 9.95 differs by 0.25 and becomes the new shown value.
                if (Math.abs(finalMax - lastMax)>0.2f) {
                    lastMax = finalMax;
                    valueText.setText(DisplayUtils.formatDecimal(lastMax));
                }
                if (Math.abs(coordinates0 - lastX)>0.2f) {
                    lastX = coordinates0;
                    xText.setText(DisplayUtils.formatDecimal(lastX));
                }
                if (Math.abs(coordinates1 - lastY)>0.2f) {
                    lastY = coordinates1;
                    yText.setText(DisplayUtils.formatDecimal(lastY));
                }
                if (Math.abs(coordinates2 - zValue)>0.2f) {
                    zValue = coordinates2;
                    zText.setText(DisplayUtils.formatDecimal(zValue));
                }

            }catch (Exception e){
                e.printStackTrace();
            }


        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public String getInstructionContent() {
        return getString(R.string.pub_identify_acceleration_instruction_content);
    }

    @Override
    public String getToolName() {
        return getString(R.string.pub_identify_acceleration);
    }
}
