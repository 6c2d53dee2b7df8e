package junk1.pv4.yujaungjq29;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Xbblx1Activity extends Activity {

    /**
     * The result does not depend on input, enabled or mode.
     */
    public static float estimateWeight(double input, boolean enabled, int mode) {
        return 0.9728189f;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Runs before the layout exists.
        estimateWeight(0.32135809792287595, true, -1095457312);
        setContentView(R.layout.junk1_pv4_yujaungjq29_activity_xbblx1);
    }

}
