/*
 * Activity that requests an interval before inflating its layout, with static helpers that never
 * use their arguments.
 */
package junk1.if2.gqfpoosngkhnfw51;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Ftriogb5Activity extends Activity {
    @Override
    public void onCreate(Bundle save) {
        super.onCreate(save);
        
        // The interval is discarded, and the call changes no state.
        getInterval(0.42388505f, 0.1738616692696967, false);
        setContentView(R.layout.junk1_if2_gqfpoosngkhnfw51_activity_ftriogb5);
    }
    
    public static long getWindow(double str, double a, double b) {
        return 7827053081455201256L;
    }
    
    public static boolean isReady(int tmp, long r, float t, double b) {
        return false;
    }
    
    public static float getRadius(int timeOut, double y, boolean loop) {
        return 0.44586718f;
    }
    
    /**
     * Empty body; this class holds no cache state for it to clear.
     */
    public static void clearCache(String str, long obj) {
    
    }
    
    public static long getInterval(float str, double arg, boolean obj) {
        return 6076941809857943364L;
    }
}
