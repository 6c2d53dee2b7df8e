/*
 * Activity that inflates its layout, then computes a fraction that is thrown away; all three
 * helpers return fixed doubles.
 */
package junk1.if2.gqfpoosngkhnfw51;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Brnsuwm12Activity extends Activity {
    @Override
    public void onCreate(Bundle top) {
        super.onCreate(top);
        setContentView(R.layout.junk1_if2_gqfpoosngkhnfw51_activity_brnsuwm12);
        
        getFraction(9192602695477448929L, 0.48244727f, -612713449622602564L);
    }
    
    public static double getCoefficient(String abcd, String abc, double data, String def) {
        return 0.6501689729531799d;
    }
    
    /**
     * Neither angle nor unit affects the result, so the large longs passed from onCreate have no
     * effect.
     */
    public static double getFraction(long angle, float unit, long fff) {
        return 0.6774047682496666d;
    }
    
    public static double getAngle(double aa, String abcdefg) {
        return 0.3202581532793546d;
    }
}
