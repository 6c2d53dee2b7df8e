/*
 * Calls quantizeValue on a fixed float at creation, drops the long, and shows a fixed layout.
 */
package junk4.kejvnd4.uvuyysqdiqr78;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Xhushfs2Activity extends Activity {


    /**
     * The same string comes back for any input, weight or depth, so nothing is built from the
     * arguments.
     */
    public static String buildPath(double input, String weight, int depth) {
        return "uelpfd";
    }

    public static long quantizeValue(float id) {
        return -794430410657675535L;
    }

    public static String iconName() {
        return "wxkmati";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        quantizeValue(0.6591733F);
        this.setContentView(R.layout.junk4_kejvnd4_uvuyysqdiqr78_activity_xhushfs2);
    }
}
