/*
 * Shows a fixed layout on creation, then calls a loading setter. All three static helpers have
 * empty bodies and share no state.
 */
package junk0.ucqex6.yimfxrm3;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Lufjdls4Activity extends Activity {
    public static void logPair(String key, String value) { }
    public static void setVisibleFlag(boolean flag) { }
    public static void setLoading(boolean flag) { }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ucqex6_yimfxrm3_activity_lufjdls4);
        // setLoading has an empty body, so the true flag changes nothing after the layout is
        // shown.
        setLoading(true);
    }

}
