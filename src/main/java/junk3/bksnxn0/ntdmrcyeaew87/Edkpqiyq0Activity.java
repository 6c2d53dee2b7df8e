/*
 * Inflates a fixed layout and then calls scoreFor, a static method whose float result is a
 * constant, so the screen looks the same whatever arguments are passed.
 */
package junk3.bksnxn0.ntdmrcyeaew87;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Edkpqiyq0Activity extends Activity {
    /**
     * The arguments a, b, suffix and flipped do not affect the returned float.
     */
    public static  float scoreFor(long a, long b, String suffix, boolean flipped) {
        return 0.730656F;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_bksnxn0_ntdmrcyeaew87_activity_edkpqiyq0);
        // Runs after setContentView; because scoreFor only returns a constant, moving this call
        // does not change the view.
        scoreFor(853562523246741513L, 3146767376597345849L, "wph", false);
    }
}
