/*
 * Activity that calls computeDelta and then sets its layout; computeDelta never reads its string,
 * so a null value would still return the same long.
 */
package junk5.ao5.pqyvddr89;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Fyjhpqnn7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDelta("jugn", 0.39266417871981296);
        setContentView(R.layout.junk5_ao5_pqyvddr89_activity_fyjhpqnn7);
    }

public static long computeDelta(String value, double limit){
 return -2277316015497317477L;
}
}
