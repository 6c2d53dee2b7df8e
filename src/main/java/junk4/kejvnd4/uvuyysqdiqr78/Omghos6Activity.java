/*
 * Calls flushBuffer(false) at creation and then shows a fixed layout. The three void helpers have
 * empty bodies and the other two return constants, so there is no buffer, cursor or signal state
 * to order calls around.
 */
package junk4.kejvnd4.uvuyysqdiqr78;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Omghos6Activity extends Activity {


    public static void flushBuffer(boolean status) {
    }

    public static void updateCursor(long limit, float cursor, int count, float input) {
    }

    public static String formatLabel(float id) {
        return "rqwjg";
    }

    public static void dispatchSignal(float cursor, double position, double value, String menu) {
    }

    /**
     * Same int for any inputs.
     */
    public static int lookupIndex(float weight, String message, String text, double position) {
        return 1535758184;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flushBuffer(false);
        this.setContentView(R.layout.junk4_kejvnd4_uvuyysqdiqr78_activity_omghos6);
    }
}
