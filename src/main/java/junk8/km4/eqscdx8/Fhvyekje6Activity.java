/*
 * Android screen that runs checkLimit once with fixed arguments before showing its layout.
 */
package junk8.km4.eqscdx8;

import android.app.Activity;
import android.os.Bundle;

public class Fhvyekje6Activity extends Activity {
    /**
     * Returns false for every input, so no value of c or d ever passes this limit check.
     */
    public static boolean checkLimit(boolean a, boolean b, double c, int d) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fhvyekje6Activity.checkLimit(false, false, 0.08270094975656761, 579119084);
        setContentView(com.scan.efficientmeasure.R.layout.junk8_km4_eqscdx8_activity_fhvyekje6);
    }
}
