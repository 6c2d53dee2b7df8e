/*
 * Calls computeMetric with fixed arguments at creation, drops the double, then shows a fixed
 * layout.
 */
package junk4.kejvnd4.uvuyysqdiqr78;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Nmunls1Activity extends Activity {


    /**
     * Constant result for any inputs.
     */
    public static double computeMetric(int pos, String id, boolean code, String message) {
        return 0.5475414887226948;
    }

    /**
     * Returns true whether name is true or false.
     */
    public static boolean acceptFlag(boolean name) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeMetric(-1323749801, "fsxmbvlyx", true, "mlh");
        this.setContentView(R.layout.junk4_kejvnd4_uvuyysqdiqr78_activity_nmunls1);
    }
}
