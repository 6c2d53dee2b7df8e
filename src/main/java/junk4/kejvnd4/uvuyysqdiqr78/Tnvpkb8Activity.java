/*
 * Calls seedFromValue on a fixed double at creation, drops the long, and shows a fixed layout.
 */
package junk4.kejvnd4.uvuyysqdiqr78;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Tnvpkb8Activity extends Activity {


    public static long seedFromValue(double value) {
        return 7760122626291879629L;
    }

    /**
     * Returns one constant int with no clock involved.
     */
    public static int idleTimeout() {
        return 365580448;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        seedFromValue(0.9154296678879573);
        this.setContentView(R.layout.junk4_kejvnd4_uvuyysqdiqr78_activity_tnvpkb8);
    }
}
