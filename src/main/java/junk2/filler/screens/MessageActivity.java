/*
 * Inflates a layout after passing a fixed message to showMessage, whose body is empty, so nothing
 * is displayed by that call; the other static helpers return constants.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class MessageActivity extends Activity {

    /**
     * Returns false for every input, including null or empty text.
     */
    public static boolean isValid(String text) {
        boolean result = false;
        return result;
    }

    public static void showMessage(String message) {
    }

    /**
     * Ignores base and flag; the result is the same long every time.
     */
    public static long computeOffset(long base, boolean flag) {
        long result =  6299771309027299603L;
        return result;
    }

    public static int getLimit() {
        return (1514811556);
    }

    public static String formatSummary(boolean flag, String text, long stamp, double amount) {
        String summary = "ulgkhmuc";
        return (summary);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String message = "wgkpasjuts";
        showMessage(message);
        setContentView(R.layout.junk2_ri3_jgxtq95_activity_fofeqrr7);
    }


}
