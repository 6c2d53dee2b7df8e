/*
 * Activity that reads a flow value, ignores it, and sets its layout; the flow is the same for any
 * strings and int passed.
 */
package junk1.if2.gqfpoosngkhnfw51;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Gnsoxub6Activity extends Activity {
    @Override
    public void onCreate(Bundle save) {
        super.onCreate(save);
        
        getFlow("ugyfgtqs", "wosfiri", 2025446121);
        setContentView(R.layout.junk1_if2_gqfpoosngkhnfw51_activity_gnsoxub6);
    }
    
    public static float getFlow(String fmn, String ecmc, int upideg) {
        return 0.46752065f;
    }
}
