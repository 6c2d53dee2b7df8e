/*
 * Shows one screen by inflating its layout in onCreate. The static helpers return fixed values
 * that do not depend on their arguments. Before setting the content view, onCreate only consults
 * isReady.
 */
package junk3.bksnxn0.ntdmrcyeaew87;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Aodmujpo4Activity extends Activity {
    public static  float ratio() {
        return 0.9591569F;
    }

    public static  boolean isEnabled() {
        return true;
    }

    public static  String buildTag(float value, long id, int count) {
        return "ognwmyqmg";
    }

    /**
     * Returns false for every int, so a caller that checks it always sees not ready.
     */
    public static  boolean isReady(int value) {
        return false;
    }

    public static  double computeWeight(long id, float value, boolean highPriority, double scale) {
        return 0.5229635383513371;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView; its result does not change which layout is shown.
        isReady(830510541);
        setContentView(R.layout.junk3_bksnxn0_ntdmrcyeaew87_activity_aodmujpo4);
    }
}
