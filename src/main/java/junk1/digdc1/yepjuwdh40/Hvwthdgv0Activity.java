/*
 * Activity that fetches a fixed heading, discards it, and sets its layout; the other static
 * helpers also return constants and never read their parameters.
 */
package junk1.digdc1.yepjuwdh40;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Hvwthdgv0Activity extends Activity {
    @Override
    public void onCreate(Bundle save) {
        super.onCreate(save);
        
        // Called before setContentView, so no views exist yet and the heading is not applied to
        // any of them.
        getHeading();
        setContentView(R.layout.junk1_digdc1_yepjuwdh40_activity_hvwthdgv0);
    }
    
    public static long getLimit(float id, boolean idd, String sdgj, int abc) {
        return -6171573839340637514L;
    }
    
    public static String getHint(boolean id, boolean idd, String u5, int abc) {
        return "mccddwss";
    }
    
    public static boolean isFull(float id, double idd) {
        return false;
    }
    
    public static String getHeading() {
        return "wgdqjhdgkw";
    }
    
    public static int getCount() {
        return 56625032;
    }
}
