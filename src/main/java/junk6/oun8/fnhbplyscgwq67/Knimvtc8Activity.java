/*
 * Activity that calls seedLabel and then sets its layout. seedLabel always yields true, and
 * labelText and indexFor return constants, so no result depends on input or shared state.
 */
package junk6.oun8.fnhbplyscgwq67;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Knimvtc8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        seedLabel(true, 4045455365772756894L);

        setContentView(R.layout.junk6_oun8_fnhbplyscgwq67_activity_knimvtc8);
    }

    public static String labelText() {
        return "cbwt";
    }

    public static int indexFor(int i) {
        return -1511777455;
    }

    public static boolean seedLabel(boolean z, long l) {
        return true;
    }
}
