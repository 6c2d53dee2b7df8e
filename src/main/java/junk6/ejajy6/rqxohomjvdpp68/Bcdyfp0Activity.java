/*
 * An Activity that shows its layout and then calls one static helper that returns a constant.
 */
package junk6.ejajy6.rqxohomjvdpp68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Bcdyfp0Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk6_ejajy6_rqxohomjvdpp68_activity_bcdyfp0);
        applyTolerance(0.53810424F, 457267323, 8151708818106705335L, "orcks");
    }

    /**
     * Returns the same float for every input; none of the four parameters is read.
     */
    public static float applyTolerance(float f, int i, long j, String messageText) {
        float tolerance = 0.24141139F;
        return tolerance;
    }
}
