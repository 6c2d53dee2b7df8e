/*
 * Activity that calls a factor helper, discards its float, and then sets its layout.
 */
package junk1.if2.gqfpoosngkhnfw51;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Ufevcvj0Activity extends Activity {
    @Override
    public void onCreate(Bundle s) {
        super.onCreate(s);
        getFactorValue(0.20174593678354424d, false, -4667746849378208034L, "klsfd");
        setContentView(R.layout.junk1_if2_gqfpoosngkhnfw51_activity_ufevcvj0);
    }
    
    /**
     * Every parameter is ignored; a null tmp gives the same result.
     */
    public static float getFactorValue(double pkg, boolean def, long nValue, String tmp) {
        return 0.93353546f;
    }
}
