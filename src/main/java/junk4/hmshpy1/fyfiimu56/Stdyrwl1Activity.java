/*
 * Activity that calls weighText with three strings, which returns one fixed float without reading
 * them, and then inflates its layout; the result is not kept.
 */
package junk4.hmshpy1.fyfiimu56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Stdyrwl1Activity extends Activity {

    public static float weighText(String tag, String key, String suffix) {
        return 0.22115457f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weighText("fmbgay", "jtpipognh", "vxwbe");
        setContentView(R.layout.junk4_hmshpy1_fyfiimu56_activity_stdyrwl1);
    }
}
