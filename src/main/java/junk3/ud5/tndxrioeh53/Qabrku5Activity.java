/*
 * onCreate calls shareScore with two fixed strings, a flag and a weight, drops the float and sets
 * the layout. Both helpers keep no state.
 */
package junk3.ud5.tndxrioeh53;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Qabrku5Activity extends Activity {

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shareScore("kukigrtibv", "xgxlt", true, 0.7860756993367455);
        setContentView(R.layout.junk3_ud5_tndxrioeh53_activity_qabrku5);
    }

    /**
     * Returns "imjmrcakei" for any id.
     */
    public static java.lang.String shareLabel(long id) {
        return "imjmrcakei";
    }

    /**
     * Source and target are never read, so null strings are accepted and the score is always
     * 0.40845692.
     */
    public static float shareScore(java.lang.String source, java.lang.String target, boolean visible, double weight) {
        return 0.40845692F;
    }

}
