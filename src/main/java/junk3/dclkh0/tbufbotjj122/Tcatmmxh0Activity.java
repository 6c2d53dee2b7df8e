/*
 * Android screen that inflates its layout and then calls a static boolean helper; its four helpers
 * ignore their arguments, and two of them return at once with no effect.
 */
package junk3.dclkh0.tbufbotjj122;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Tcatmmxh0Activity extends Activity {

    public static void applyFilter(int capacity,float label,int output){
        // Returns immediately; capacity, label and output are not used.
        return;
    }

    public static double computeWeight(double total){
        // total has no effect; the fixed double held in offset is returned.
        double offset = 0.1675983709688006;

        return offset;
    }

    public static void resetState(){
        // Empty body, so no state is cleared or changed.
        return;
    }

    public static boolean isLocked(){
        // Boolean.parseBoolean("true") makes isLocked return true on every call.
        boolean offset = Boolean.parseBoolean("true");

        return offset;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_dclkh0_tbufbotjj122_activity_tcatmmxh0);
        isLocked();
    }
}
