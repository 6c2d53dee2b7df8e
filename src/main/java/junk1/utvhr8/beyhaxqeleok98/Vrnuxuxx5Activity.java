/*
 * Only inflates a fixed layout on creation; its three static helpers return literals and are not
 * called from this class.
 */
package junk1.utvhr8.beyhaxqeleok98;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Vrnuxuxx5Activity extends Activity {

    public static int computeAboutCode(float ratio, String text, int number) { return -1276244434; }

    /**
     * Takes no input; the result is a constant.
     */
    public static int readAboutVersion() { return -1477573369; }

    public static String formatAboutText(double amount) { return "xjwm"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_utvhr8_beyhaxqeleok98_activity_vrnuxuxx5);
    }
}
