/*
 * Shows the ambient light level from the device's light sensor, as a whole-number lux label and as
 * a circular progress value. onCreateView binds the views and obtains the SensorManager, warning
 * with a toast when no light sensor exists. onResume registers this fragment as the sensor
 * listener and onPause unregisters it, so readings arrive only while the fragment is resumed.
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
import ixmeren.ngdnjmpmtw5.wlc3.ravbmm2.hufqul2.ruler.CircleProgressView;

public class LumeterFragment extends BaseToolFragment implements SensorEventListener {

    private CircleProgressView lumeterView;
    private TextView valueText;
    private SensorManager sensorManager;

    private void bindViews() {
        lumeterView = findViewById(R.id.lumeter_view);
        valueText = findViewById(R.id.tv_value);
    }

    /**
     * The tip flag is handed to the base class before the arguments are attached; the Bundle
     * itself carries no values.
     */
    public static LumeterFragment newInstance(boolean showTip){
        Bundle args = new Bundle();
        LumeterFragment fragment = new LumeterFragment();
        fragment.setTipVisible(showTip);
        fragment.setArguments(args);
        return fragment;
    }

    private void initSensor(){
        // onResume uses this field, so it has to be set here during view creation, which comes
        // before the fragment resumes.
        sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        //初始化Sensor
        if(!hasSensor(Sensor.TYPE_LIGHT)){
            ToastUtils.showShort(getString(R.string.pub_identify_sensor_unable_toast));
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_activity_lumeter;
    }

    @Override
    public void onCreateView(@Nullable Bundle savedInstanceState) {

        bindViews();
        initSensor();

    }

    @Override
    public String getTitleText(){
        return getString(R.string.pub_identify_lumeter);
    }

    @Override
    public String getTipText(){
        return getString(R.string.pub_identify_lumeter_instruction_content);
    }

    @Override
    public void onPause() {
        super.onPause();
        if(sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration is repeated on every resume and balanced by the unregister call in onPause.
        // Without a light sensor nothing is registered, and the label keeps its layout text.
        if(hasSensor(Sensor.TYPE_LIGHT)) {
            Sensor lightSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);

            //注册事件Sensor.TYPE_LIGHT
            sensorManager.registerListener(this, lightSensor, SensorManager.SENSOR_DELAY_NORMAL);

        }
    }

    /**
     * 重写onSensorChanged方法
     */
    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        if (sensorEvent.sensor.getType() == Sensor.TYPE_LIGHT) {
            float value = sensorEvent.values[0]; //获取光线强度
            // The int cast truncates, so a reading of 123.7 shows as "123Lux", while the progress
            // view receives the unrounded 123.7.
            valueText.setText((int)value+"Lux");
            lumeterView.setCurrentValue(value);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

}
