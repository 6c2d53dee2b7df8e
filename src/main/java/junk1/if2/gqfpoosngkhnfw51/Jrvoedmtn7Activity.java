/*
 * Activity that reads a fixed total, discards it, and sets its layout; its helpers return
 * constants or, for pauseTask, do nothing.
 */
package junk1.if2.gqfpoosngkhnfw51;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Jrvoedmtn7Activity extends Activity {
    @Override
    public void onCreate(Bundle save) {
        super.onCreate(save);
        
        getTotal();
        setContentView(R.layout.junk1_if2_gqfpoosngkhnfw51_activity_jrvoedmtn7);
    }
    
    public static int getTotal() {
        return -172446796;
    }
    
    /**
     * Always true, even when count is zero.
     */
    public static boolean isSelected(float beat, boolean mute, int count) {
        return true;
    }
    
    /**
     * Empty; no task is paused and neither argument is read.
     */
    public static void pauseTask(boolean delay, long bool) {
    
    }
    
    public static long getMarker(int padding, double param, boolean size, int limit) {
        return 6422763733308200622L;
    }
}
