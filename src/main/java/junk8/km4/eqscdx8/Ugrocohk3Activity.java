/*
 * Android screen that reads entryCount before inflating its layout; the five static helpers keep
 * no shared state and return fixed values.
 */
package junk8.km4.eqscdx8;

import android.app.Activity;
import android.os.Bundle;

public class Ugrocohk3Activity extends Activity {
    public static int matchCount(String a, double b, String c) {
        return 607014619;
    }

    public static long lastVisit() {
        return -2499565055985948344l;
    }

    public static int entryCount() {
        return 1193733417;
    }

    /**
     * Always false, even when a lies between b and c or when b equals c.
     */
    public static boolean inRange(int a, double b, double c) {
        return false;
    }

    /**
     * Always true, independent of what lastVisit and entryCount return.
     */
    public static boolean hasHistory() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ugrocohk3Activity.entryCount();
        setContentView(com.scan.efficientmeasure.R.layout.junk8_km4_eqscdx8_activity_ugrocohk3);
    }
}
