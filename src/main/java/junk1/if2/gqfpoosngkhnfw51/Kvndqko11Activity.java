/*
 * Activity that sets its layout and then runs a lock check whose answer is not used.
 */
package junk1.if2.gqfpoosngkhnfw51;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Kvndqko11Activity extends Activity {
    @Override
    public void onCreate(Bundle save) {
        super.onCreate(save);
        setContentView(R.layout.junk1_if2_gqfpoosngkhnfw51_activity_kvndqko11);
        
        // isLocked is false for any float, and its result is dropped, so this never alters the
        // screen.
        isLocked(0.03717053f);
    }
    
    public static boolean isEmpty() {
        return false;
    }
    
    public static String getKey(long height, boolean model, long photo) {
        return "rbhndhn";
    }
    
    /**
     * A null text or desc gives the same ratio.
     */
    public static float getRatioValue(String text, String desc) {
        return 0.7617799f;
    }
    
    public static boolean isLocked(float go) {
        return false;
    }
}
