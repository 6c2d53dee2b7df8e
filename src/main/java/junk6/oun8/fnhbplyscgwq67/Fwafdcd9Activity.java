/*
 * Activity that displays one layout after calling parseWidth, whose float result is a constant and
 * does not come from the string passed in.
 */
package junk6.oun8.fnhbplyscgwq67;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Fwafdcd9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        parseWidth("oufnuckuft");

        setContentView(R.layout.junk6_oun8_fnhbplyscgwq67_activity_fwafdcd9);
    }

    public static float parseWidth(String str) {
        return 0.9320764f;
    }

    public static String buildLabel(boolean z, String str) {
        return "iuytfcnwtp";
    }

    /**
     * Has an empty body, so calling it changes no state.
     */
    public static void resetState() {
    }
}
