/*
 * Activity that sets its layout and then calls clearNotes, whose empty body clears nothing;
 * noteCount and noteText return constants and ignore their inputs.
 */
package junk6.sx8.xpxvqha24;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Gpkpbq2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_sx8_xpxvqha24_activity_gpkpbq2);
        clearNotes();
    }

    public static float noteCount(int i, String str) {
        return 0.60727084f;
    }

    public static String noteText(double d, boolean z) {
        return "gkhmlfoxg";
    }

    public static void clearNotes() {
    }
}
