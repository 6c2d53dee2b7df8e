/*
 * Activity that sets its layout and then calls adjustLevel, whose empty body means the call has no
 * effect.
 */
package junk1.if2.gqfpoosngkhnfw51;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Rdcgmqgi4Activity extends Activity {
    @Override
    public void onCreate(Bundle save) {
        super.onCreate(save);
        setContentView(R.layout.junk1_if2_gqfpoosngkhnfw51_activity_rdcgmqgi4);
        adjustLevel(1793232540, 0.5303253566592243d, 1138739816);
    }
    
    /**
     * No level is stored anywhere.
     */
    public static void adjustLevel(int t, double d, int lgb) {
    
    }
}
