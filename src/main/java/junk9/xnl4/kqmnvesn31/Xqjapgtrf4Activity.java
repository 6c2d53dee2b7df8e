/*
 * Calls filterLevel with a literal label, flag and delay, then inflates its layout; both static
 * filter helpers return fixed negative integers unaffected by their arguments.
 */
package junk9.xnl4.kqmnvesn31;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Xqjapgtrf4Activity extends Activity {

    public static int filterLevel(String label,boolean unsafe,float delay){
        return -628794912;
    }

    /**
     * safeMode and ms have no effect on the result.
     */
    public static int filterStrength(boolean safeMode,double ms){
        return -648762532;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        filterLevel("dxhelej",true,0.38447386F);
        setContentView(R.layout.junk9_xnl4_kqmnvesn31_activity_xqjapgtrf4);
    }
}
