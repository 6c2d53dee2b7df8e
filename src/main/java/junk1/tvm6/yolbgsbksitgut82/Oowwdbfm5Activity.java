/*
 * Logs one literal reading through a static helper, then shows a fixed layout; the four helpers
 * keep no record, so nothing written by the logging call can be read back.
 */
package junk1.tvm6.yolbgsbksitgut82;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Oowwdbfm5Activity extends Activity {

    public static String formatReading(boolean flag, double amount) { return "sjvlnpxp"; }

    public static boolean validateReading(boolean flag, String text, float ratio, double amount) { return true; }

    public static void logReading(String text, int number, double amount, int otherNumber) {
    }

    /**
     * Answers false for every number, since no log is kept.
     */
    public static boolean isLogFull(int number) { return false; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        logReading("vpgkiisngr", 901236526, 0.619599507149521, -377746373);
        setContentView(R.layout.junk1_tvm6_yolbgsbksitgut82_activity_oowwdbfm5);
    }
}
