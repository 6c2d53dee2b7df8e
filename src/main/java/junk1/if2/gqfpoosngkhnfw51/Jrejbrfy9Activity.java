/*
 * Activity that calls an empty clock method before setting its layout; the other static helpers
 * return constants regardless of arguments.
 */
package junk1.if2.gqfpoosngkhnfw51;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Jrejbrfy9Activity extends Activity {
    @Override
    public void onCreate(Bundle s) {
        super.onCreate(s);
        tickClock(0.9935719474814495d);
        setContentView(R.layout.junk1_if2_gqfpoosngkhnfw51_activity_jrejbrfy9);
    }
    
    public static double getAverage(double discreteTime, float numericType, long orElse) {
        return 0.03816247379382687d;
    }
    
    public static String getLabel(String data, String sad) {
        return "bwmqvyw";
    }
    
    /**
     * Does nothing with data, so the value passed from onCreate has no effect.
     */
    public static void tickClock(double data) {
    
    }
    
    public static float getOpacity(double va, int td, boolean tb) {
        return 0.06874591f;
    }
    
    /**
     * True for any inputs, null description included.
     */
    public static boolean isHidden(float tt, String descriptionParam) {
        return true;
    }
}
