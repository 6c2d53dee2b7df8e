/*
 * Inflates a layout containing a text line and the pressure gauge, and splits one display string
 * between them. setData shows the whole string as text, then uses the part before the first space
 * as the gauge value. Empty input changes nothing.
 */
package app.weather.core.ui.widget.airpressure;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import app.weather.core.R;

/**
 * 气压view
 * */
public class AirPressureLayout extends RelativeLayout {

    private TextView valueText;
    private AirPressureArcView arcView;

    public AirPressureLayout(Context context) {
        this(context, null);
    }

    public AirPressureLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AirPressureLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initViews(context);
    }

    private void initViews(Context context) {
        // attachToRoot is true, so the layout's children become children of this view and the
        // lookups below find them.
        LayoutInflater.from(context).inflate(R.layout.pub_identify_4_layout_air_pressure_view, this, true);

        valueText = findViewById(R.id.tv_air_pressure_value);
        arcView = findViewById(R.id.air_pressure_arc_view);
    }

    public void setData(String data){
        if (StringUtils.isEmpty(data)){
            return;
        }
        if (valueText != null){
            valueText.setText(data);
        }
        // Only strings containing a space drive the gauge. For example, "1013 hPa" is shown as is
        // and animates the arc to 1013, while "1013" alone updates only the text.
        if (data.contains(" ")){
            String[] split = data.split(" ");
            if (split != null && split.length > 0){
                String valueStr = split[0];
                if (!StringUtils.isEmpty(valueStr) && arcView != null){
                    // A leading space yields an empty first part, which the check above skips. A
                    // first part that is not a number leaves the gauge unchanged and only prints
                    // the stack trace.
                    try {
                        arcView.setData(Float.parseFloat(valueStr));
                    }catch (NumberFormatException e){
                        e.printStackTrace();
                    }
                }
            }
        }

    }

}
