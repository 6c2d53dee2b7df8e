/*
 * Starts a timer through a static helper with literal values and then inflates a fixed layout; the
 * four timer helpers keep no clock or state.
 */
package junk1.utvhr8.beyhaxqeleok98;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Ndgvcn3Activity extends Activity {

    public static String formatTimerLabel(String text, float ratio, float otherRatio, String otherText) { return "ywfk"; }

    public static long readElapsedTime(long longValue, int number, String text, String otherText) { return 1238971098615903902l; }

    /**
     * Empty body, so no timer is started and the elapsed-time and expiry helpers cannot reflect
     * this call.
     */
    public static void startTimer(long longValue, int number, double amount) {
    }

    public static boolean isTimerExpired(int number, long longValue, long otherLongValue, float ratio) { return true; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        startTimer(48767288071204883l, -935429635, 0.7221996871806778);
        setContentView(R.layout.junk1_utvhr8_beyhaxqeleok98_activity_ndgvcn3);
    }
}
