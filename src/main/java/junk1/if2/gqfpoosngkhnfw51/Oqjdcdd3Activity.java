/*
 * Activity that reads a constant capacity before setting its layout; none of its static helpers
 * read their arguments.
 */
package junk1.if2.gqfpoosngkhnfw51;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Oqjdcdd3Activity extends Activity {
    @Override
    public void onCreate(Bundle asa) {
        super.onCreate(asa);
        getCapacity();
        setContentView(R.layout.junk1_if2_gqfpoosngkhnfw51_activity_oqjdcdd3);
    }
    
    public static boolean isOn() {
        return false;
    }
    
    public static int getCapacity() {
        return 840432444;
    }
    
    /**
     * The capacity parameter is not read and getCapacity is not called from here; the ticks are
     * fixed.
     */
    public static long getTicks(double pts, float capacity) {
        return 5705874818899061242L;
    }
}
