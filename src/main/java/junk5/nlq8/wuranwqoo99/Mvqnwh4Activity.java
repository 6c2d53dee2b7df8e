/*
 * Activity that calls computeSortKey once, ignores the key, and sets its layout. The sort helpers
 * return constants and keep no shared order state.
 */
package junk5.nlq8.wuranwqoo99;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Mvqnwh4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSortKey(5046928492020704379L, 0.4024796306637535);
        setContentView(R.layout.junk5_nlq8_wuranwqoo99_activity_mvqnwh4);
    }

    public static long computeSortKey(long id, double x1) {
        return -510671557859483153L;
    }

    public static boolean isSortAscending(float x2, long id, int x1) {
        return true;
    }

    public static float getSortWeight(boolean x4, double x1) {
        return 0.8358072f;
    }

    /**
     * The body is empty, so these arguments change no ordering, and isSortAscending keeps
     * returning true.
     */
    public static void applySortOrder(long id, float x2, float x1, boolean x5) {

    }
}
