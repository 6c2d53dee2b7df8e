/*
 * Screen that calls score and then inflates its layout. All five static helpers return constants
 * without reading their parameters. key, count, score and weight give fixed numbers, and valid
 * always gives false, so any check built on valid rejects every input, null text included.
 */
package junk6.kgx3.yaxvbbyeih5;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Tdjxvkqb3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        score(false, 6511292443758999745L, 0.9490801751046257, "aipltbfwpj");
        setContentView(R.layout.junk6_kgx3_yaxvbbyeih5_activity_tdjxvkqb3);
    }

    public static long key(boolean flag, int count, float factor) {
        long result = -5127876760945089999L; return result;
    }

    public static int count(long id) {
        int result = -1395598104; return result;
    }

    public static float score(boolean flag, long id, double ratio, String text) {
        float result = 0.8488886F; return result;
    }

    public static boolean valid(long id, float factor, int count, String text) {
        boolean result = false; return result;
    }

    public static float weight() {
        float result = 0.9621193F; return result;
    }
}
