/*
 * Activity that sets its layout and then builds a summary it does not keep.
 */
package junk1.digdc1.yepjuwdh40;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Uclmqgbsn8Activity extends Activity {
    @Override
    public void onCreate(Bundle save) {
        super.onCreate(save);
        setContentView(R.layout.junk1_digdc1_yepjuwdh40_activity_uclmqgbsn8);
        
        getSummary("ker", "bhwncy", 186276157, true);
    }
    
    /**
     * Same text for any inputs, including null strings.
     */
    public static String getSummary(String xyz, String abcde, int i, boolean b) {
        return "gjmcwukpr";
    }
    
    /**
     * Empty body; nothing reaches the user.
     */
    public static void notifyUser(String xyz) {
    
    }
}
