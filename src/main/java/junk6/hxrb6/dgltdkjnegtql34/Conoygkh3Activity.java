/*
 * Shows a fixed layout when the activity is created. Its static helpers each return a constant or
 * do nothing. Only formatCode is called, from onCreate, after the layout is set.
 */
package junk6.hxrb6.dgltdkjnegtql34;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Conoygkh3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_hxrb6_dgltdkjnegtql34_activity_conoygkh3);
        // The returned string is discarded, so this call has no effect on the screen.
        formatCode(0.20021766f, false);
    }

    public static void applyLabel(String source, boolean mark, int position, boolean uppercase) {
    }

    public static String formatCode(float scale, boolean padded) {
        return "vjckclvum";
    }

    public static long timeoutMillis() {
        return -8324982482999476587L;
    }

    public static float computeScaleFactor(long x, long y, boolean z) {
        return 0.8877277f;
    }
}
