/*
 * Wraps an inflated layout that holds a thermometer graphic and two text lines, and feeds values
 * into them. The three child views are looked up once in the constructor, and each setter skips
 * any view the layout did not provide. setTemperatureValue passes the number to the graphic and
 * also formats it into the temperature string. setBodyFeelingTemperature formats its text into the
 * body-feeling string.
 */
package app.module.common.ui.widget.thermometer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import app.weather.core.R;

/**
 * 温度view
 * */
public class ThermometerView extends RelativeLayout {

    private ThermometerView2 thermometer;
    private TextView temperatureText;
    private TextView bodyTemperatureText;

    public ThermometerView(Context context) {
        this(context, null);
    }

    public ThermometerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ThermometerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        // attachToRoot is true, so the inflated children become children of this view and the
        // findViewById calls below search them; an id missing from the layout gives null.
        LayoutInflater.from(context).inflate(R.layout.pub_identify_4_layou_thermometer_parent_view, this, true);
        thermometer = findViewById(R.id.thermometer_view);
        temperatureText = findViewById(R.id.tv_temperature);
        bodyTemperatureText = findViewById(R.id.tv_body_temperature);
    }

    public void setBodyFeelingTemperature(String data){
        if (bodyTemperatureText != null){
            // Empty or null input still sets the text, with an empty argument, so a previous value
            // does not linger.
            if (!StringUtils.isEmpty(data)){
                bodyTemperatureText.setText(String.format(getResources().getString(R.string.pub_identify_body_feeling_temperature), data));
            }else {
                bodyTemperatureText.setText(String.format(getResources().getString(R.string.pub_identify_body_feeling_temperature), ""));
            }
        }
    }

    public void setTemperatureValue(int value){
        if (thermometer != null){
            thermometer.setCurrentTempValue(value);
        }
        if (temperatureText != null){
            // The int is turned into text before formatting, e.g. 25 becomes "25", which is
            // inserted into the temperature template.
            temperatureText.setText(String.format(getResources().getString(R.string.pub_identify_temperature), value+""));
        }
    }

}
