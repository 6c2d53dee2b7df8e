/*
 * Android screen that calls helpKey once with fixed arguments before showing its layout.
 */
package junk8.sarntu4.ducknp19;

import android.app.Activity;
import android.os.Bundle;

public class Puucn2Activity extends Activity {
    /**
     * Returns the same negative long for any string, double, flag or int.
     */
    public static long helpKey(String a, double b, boolean c, int d) {
        return -3423469729296814238l;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Puucn2Activity.helpKey("badsfqtynq", 0.21636366803083618, false, -1802094648);
        setContentView(com.scan.efficientmeasure.R.layout.junk8_sarntu4_ducknp19_activity_puucn2);
    }
}
