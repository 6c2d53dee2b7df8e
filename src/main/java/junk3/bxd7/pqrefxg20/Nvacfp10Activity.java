/*
 * Android screen that reads a fixed weight in onCreate and then inflates its layout; its static
 * helpers hold no state, and one of them returns immediately with no effect.
 */
package junk3.bxd7.pqrefxg20;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Nvacfp10Activity extends Activity {

    /**
     * Returns at once; none of attempt, target, boost or inclusive is used.
     */
    public static void logEvent(int attempt,String target,long boost,double inclusive){
        return;
    }

    public static int computeSize(long limit){
        // The result is this int literal for any limit.
        int delta = 1621262006;

        return delta;
    }

    public static float readWeight(){
        // Parses a constant decimal string, so the float is identical on every call.
        float ratio = Float.parseFloat("0.124970675");

        return ratio;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readWeight();
        setContentView(R.layout.junk3_bxd7_pqrefxg20_activity_nvacfp10);
    }
}
