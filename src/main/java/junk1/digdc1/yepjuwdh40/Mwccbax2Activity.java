/*
 * Activity that sets its layout and then records an entry through an empty static method; the
 * remaining helpers return constants or do nothing.
 */
package junk1.digdc1.yepjuwdh40;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Mwccbax2Activity extends Activity {
    @Override
    public void onCreate(Bundle save) {
        super.onCreate(save);
        setContentView(R.layout.junk1_digdc1_yepjuwdh40_activity_mwccbax2);
        
        // recordEntry stores nothing, so the values passed here go nowhere.
        recordEntry(619198608, -1751541446236454871L);
    }
    
    /**
     * False for any input.
     */
    public static boolean isAllowed(String d, float e, int n) {
        return false;
    }
    
    public static void recordEntry(int n, long t) {
    
    }
    
    /**
     * Empty, like recordEntry.
     */
    public static void logEvent(String num, double text, double numeric) {
    
    }
    
    public static int getPriority() {
        return 945794253;
    }
    
    public static String getMessage(double val, float text, boolean flag, long numeric) {
        return "wtpys";
    }
}
