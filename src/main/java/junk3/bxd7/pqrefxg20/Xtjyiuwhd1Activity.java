/*
 * Android screen that inflates its layout and then calls a static helper returning a parsed
 * constant float; both helpers are stateless and ignore their arguments.
 */
package junk3.bxd7.pqrefxg20;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Xtjyiuwhd1Activity extends Activity {

    public static float computeWidth(double inclusive,float upperbound,int capacity,boolean allowed){
        // None of the four parameters is read; the float comes from parsing the fixed string.
        float percent = Float.parseFloat("0.059703827");

        return percent;
    }

    public static long computeStamp(boolean active,int max){
        // Returns the long literal in threshold regardless of active and max.
        long threshold = 6261841028902473579L;

        return threshold;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_bxd7_pqrefxg20_activity_xtjyiuwhd1);
        // Its return value does not depend on the arguments passed here.
        computeWidth(0.37669195262738586,0.1947344F,322093327,true);
    }
}
