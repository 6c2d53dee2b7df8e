/*
 * onCreate calls scaleByName and ignores its float result before inflating the layout; the helper
 * keeps no state.
 */
package junk3.filler.views;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class NameScaleActivity extends Activity {

    /**
     * Returns one fixed float whatever the name or ratio, so a null name is accepted.
     */
    public static float scaleByName(String name, float ratio) {
        return 0.35477394f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleByName("kldravn", 0.33842015f);
        setContentView(R.layout.junk3_tc3_rvdxlf7_activity_kmnrnrk7);
    }

}
