/*
 * Calls cropMode with false before inflating its layout; cropMode returns one constant string
 * whether or not roundCorners is set.
 */
package junk9.xnl4.kqmnvesn31;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Vaufopm6Activity extends Activity {

    public static String cropMode(boolean roundCorners){
        return "rsbudev";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cropMode(false);
        setContentView(R.layout.junk9_xnl4_kqmnvesn31_activity_vaufopm6);
    }
}
