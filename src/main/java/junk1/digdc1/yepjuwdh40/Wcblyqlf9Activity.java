/*
 * Activity that only sets its layout on creation.
 */
package junk1.digdc1.yepjuwdh40;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Wcblyqlf9Activity extends Activity {
    @Override
    public void onCreate(Bundle save) {
        super.onCreate(save);
        setContentView(R.layout.junk1_digdc1_yepjuwdh40_activity_wcblyqlf9);
    }
    
    /**
     * Each helper below ignores its parameters and returns a constant; isOpen is false for every
     * input.
     */
    public static boolean isOpen(int abc, boolean num, String str, String cool) {
        return false;
    }
    
    public static int getWidth(double num, int lt) {
        return 1478656556;
    }
    
    public static long getBudget(int d, String seed, double t) {
        return -2475927724681478632L;
    }
    
    /**
     * A null time or negative delay gives the same duration as any other value.
     */
    public static long getDuration(String time, int delay) {
        return -1641142834159354853L;
    }
    
    public static int getHeight(long ddd, boolean numnum, float tgtg) {
        return 920259519;
    }
}
