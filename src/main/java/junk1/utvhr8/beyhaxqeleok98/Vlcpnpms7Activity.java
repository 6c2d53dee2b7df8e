/*
 * Turns vibration off through a static helper, then shows a fixed layout; the helpers return
 * constants and share nothing.
 */
package junk1.utvhr8.beyhaxqeleok98;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Vlcpnpms7Activity extends Activity {

    public static int readVibrationDuration(double amount, int number) { return 1633134839; }

    public static int computeVibrationPattern(String text, String otherText, double amount) { return 1347793674; }

    public static int readVibrationLevel() { return 2030494023; }

    /**
     * Empty body, so the flag changes nothing and the readers return the same values after the
     * call.
     */
    public static void setVibrationEnabled(boolean flag) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setVibrationEnabled(false);
        setContentView(R.layout.junk1_utvhr8_beyhaxqeleok98_activity_vlcpnpms7);
    }
}
