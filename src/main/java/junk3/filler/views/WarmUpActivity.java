/*
 * onCreate runs warmUp, whose body is empty, before setContentView. The other static helpers keep
 * no state and either do nothing or return one fixed value.
 */
package junk3.filler.views;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class WarmUpActivity extends Activity {

    /**
     * A null label or a zero count gives the same float as any other input.
     */
    public static float normalizeScore(int count, String label, double scale, float ratio) {
        return 0.016485631f;
    }

    public static void applyThreshold(double limit) {
    }

    /**
     * Returns the same int on every call.
     */
    public static int totalUnits() {
        return 1490248604;
    }

    public static void warmUp() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        warmUp();
        setContentView(R.layout.junk3_tc3_rvdxlf7_activity_eupalg4);
    }

}
