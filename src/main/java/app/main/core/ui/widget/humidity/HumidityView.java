/*
 * Composite view that inflates a layout holding a humidity text and a WaveDropView, and feeds both
 * from one string. The text gets the formatted value whenever the string is non-empty, while the
 * drop's fill level is animated only when the string carries a percent sign.
 */
package app.main.core.ui.widget.humidity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import app.main.core.R;

public class HumidityView extends RelativeLayout {

    private TextView humidityText;
    private WaveDropView dropView;

    public HumidityView(Context context) {
        this(context, null);
    }


    public HumidityView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HumidityView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.pub_identify_4_layout_humidity_view, this, true);
        dropView = findViewById(R.id.drop_view);
        humidityText = findViewById(R.id.tv_humidity_value);
    }

    /**
     * Only the part before the first '%' sets the level: "45%" fills the text through the format
     * resource and animates the drop to 45. Integer.parseInt throws NumberFormatException for a
     * prefix such as "45.5" or " 45". A string that starts with '%' leaves the drop unchanged.
     */
    public void setHumidityData(String data) {
        // 首先设置湿度值
        if (humidityText != null) {
            if (!StringUtils.isEmpty(data)) {
                String humidity = String.format(getResources().getString(R.string.pub_identify_humidity_percent), data);
                humidityText.setText(humidity);
            }
        }
        // 然后仅在包含百分号(%)时更新滴水高度
        if (StringUtils.isEmpty(data) || !data.contains("%")) return;
        if (getContext() == null) return;


        // 查找百分号位置
        int percentIndex = data.indexOf("%");
        if (percentIndex == -1) {
            return;
        }
        String value = data.substring(0, percentIndex);
        String s = "value--->" + value;
        int humidityPercent;
        if (!StringUtils.isEmpty(value)) {
            humidityPercent = Integer.parseInt(value);
            dropView.setPercent(humidityPercent);
        }

    }

}
