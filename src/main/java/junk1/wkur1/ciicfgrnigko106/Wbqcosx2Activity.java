/*
 * Calls a static reader with a fixed string and number, then shows the activity's layout. Of the
 * five static helpers, one has an empty body and four return constants; none reads its arguments
 * or keeps state, so calls can happen in any order.
 */
package junk1.wkur1.ciicfgrnigko106;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Wbqcosx2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The float result is dropped, and the call comes before setContentView because it needs
        // no view.
        readUnitScale("njgtqms", 1088516545);
        setContentView(R.layout.junk1_wkur1_ciicfgrnigko106_activity_wbqcosx2);
    }

    /**
     * Empty body: nothing is recorded, and a null phoneCode is accepted.
     */
    public static void recordEntry(int entryId, String phoneCode) {}

    public static double computeArea(float length) {
        return 0.19233358680399837;
    }

    /**
     * Returns a fixed double; a zero size or budget causes no division or overflow because no
     * arithmetic is done.
     */
    public static double computeVolume(double cost, long budget, int size) {
        return 0.10076000312041222;
    }

    public static float readUnitScale(String scaleText, int scaleNum) {
        return 0.41730475F;
    }

    /**
     * The average argument plays no part in the result, which is the same constant every time.
     */
    public static double computeAverage(float average, double initial, int index) {
        return 0.7550337458601925;
    }
}
