/*
 * Activity that reads a constant level before inflating its layout; the caption helper returns one
 * string for any arguments.
 */
package junk1.digdc1.yepjuwdh40;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Hojmgtau7Activity extends Activity {
    @Override
    public void onCreate(Bundle save) {
        super.onCreate(save);
        
        // The result is not kept.
        getLevel();
        setContentView(R.layout.junk1_digdc1_yepjuwdh40_activity_hojmgtau7);
    }
    
    public static int getLevel() {
        return -1237501178;
    }
    
    public static String getCaption(long ddd, int aa, float lti) {
        return "ctujd";
    }
}
