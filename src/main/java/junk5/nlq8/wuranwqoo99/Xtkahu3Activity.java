/*
 * Activity that asks canPrintPage about a fixed margin and page, ignores the answer, and sets its
 * layout.
 */
package junk5.nlq8.wuranwqoo99;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Xtkahu3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        canPrintPage(1491940170, 631235932);
        setContentView(R.layout.junk5_nlq8_wuranwqoo99_activity_xtkahu3);
    }

    /**
     * Returns false for every margin and page, including zero or negative values.
     */
    public static boolean canPrintPage(int margin, int page) {
        return false;
    }

    public static double estimatePrintScale(int page, boolean count, String margin, boolean orientation) {
        return 0.5297556712390186;
    }
}
