/*
 * Activity that sets its layout and then reads a fixed factor.
 */
package junk0.vs9.twyeievpvhue84;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Wxetlrsvc4Activity extends Activity{
    @Override
    public void onCreate(Bundle save) {
        super.onCreate(save);
        setContentView(R.layout.junk0_vs9_twyeievpvhue84_activity_wxetlrsvc4);
        
        // Runs after setContentView, but the factor is a constant and is not stored, so moving
        // this call changes nothing.
        getFactor();
    }
    
    public static double getFactor() {
        return 0.10992756314191687;
    }
    
    public static String getName() {
        return "qwwsv";
    }
}
