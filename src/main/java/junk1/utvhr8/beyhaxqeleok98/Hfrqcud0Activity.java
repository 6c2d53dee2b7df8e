/*
 * Calls one export-scale computation with literal values, keeps nothing, and then shows a fixed
 * layout; the five static helpers share no queue or other state.
 */
package junk1.utvhr8.beyhaxqeleok98;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Hfrqcud0Activity extends Activity {

    public static long readExportStamp(float ratio, String text) { return -3073112187517674275l; }

    public static double computeExportScale(int number, long longValue, long otherLongValue, float ratio) { return 0.11566323010896917; }

    /**
     * Builds no name from its inputs; the same string comes back each time.
     */
    public static String buildExportName(String text, float ratio, String otherText) { return "swycyt"; }

    /**
     * Empty body, so no queue is cleared.
     */
    public static void clearExportQueue(int number) {
    }

    public static boolean isExportReady(int number, double amount, String text) { return false; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeExportScale(505279908, 1670096719394551725l, -1474888230399422548l, 0.6081742f);
        setContentView(R.layout.junk1_utvhr8_beyhaxqeleok98_activity_hfrqcud0);
    }
}
