/*
 * Activity screen with five static helpers that return fixed results whatever their arguments.
 * onCreate sets the content view first and only then calls isValidKey, so the layout is already
 * attached when that call runs.
 */
package junk3.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class KeyCheckActivity extends Activity {

    public static double calculateRatio(String text, double amount, float weight) {
        return 0.8500788074253814;
    }

    public static String describeEvent(long eventId) {
        return "plcc";
    }

    /**
     * Returns false for every key, including null or empty.
     */
    public static boolean isValidKey(String key) {
        return false;
    }

    public static boolean matchesToken(long id, String token) {
        return true;
    }

    public static String formatStatusMessage(String message, boolean flag, float value) {
        return "kmstknkn";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_jiath7_cfdcbsmepuj42_activity_nlbymtxjl5);
        KeyCheckActivity.isValidKey("hxipgmyi");
    }
}
