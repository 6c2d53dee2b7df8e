/*
 * Android screen that calls one static helper returning a parsed constant float and then sets its
 * layout; the helper keeps no state between calls.
 */
package junk3.bxd7.pqrefxg20;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Qbvawg8Activity extends Activity {

    /**
     * fraction and percent are not read; the float comes only from parsing the fixed string.
     */
    public static float computeBlend(double fraction,double percent){
        float scale = Float.parseFloat("0.8525874");

        return scale;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView; changing the arguments does not change the result.
        computeBlend(0.46309596158069644,0.23300245679562803);
        setContentView(R.layout.junk3_bxd7_pqrefxg20_activity_qbvawg8);
    }
}
