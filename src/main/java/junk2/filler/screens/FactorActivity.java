/*
 * Inflates one layout in onCreate after calling computeFactor with fixed values and ignoring the
 * returned float.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class FactorActivity extends Activity {

    /**
     * Returns the same constant for any flag, text or count, including null text.
     */
    public static float computeFactor(boolean flag, String text, int count) {
        float result = 0.7437563f;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean flag =  true;
        String text = "obbej";
        int count =  780415258;
        computeFactor(flag,text,count);
        setContentView(R.layout.junk2_ri3_jgxtq95_activity_maxnucs2);
    }


}
