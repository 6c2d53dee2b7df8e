/*
 * Activity that computes a score before inflating its layout and drops it; both helpers return
 * constants.
 */
package junk1.if2.gqfpoosngkhnfw51;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Tipahc10Activity extends Activity {
    @Override
    public void onCreate(Bundle save) {
        super.onCreate(save);
        
        getScore("ycajopsapo", 0.4233932f, true);
        setContentView(R.layout.junk1_if2_gqfpoosngkhnfw51_activity_tipahc10);
    }
    
    public static int getRank(float pkg, long def, int level) {
        return -518465660;
    }
    
    /**
     * prop, def and nValue are all ignored, so a null prop still gives the same score.
     */
    public static double getScore(String prop, float def, boolean nValue) {
        return 0.8097235678020537d;
    }
}
