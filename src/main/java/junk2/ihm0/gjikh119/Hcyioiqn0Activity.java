/*
 * Shows one layout; onCreate calls spanFor with fixed arguments and drops the result before
 * setting the content view. spanFor and pickSlot each return one fixed value for any input.
 */
package junk2.ihm0.gjikh119;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Hcyioiqn0Activity extends Activity {
    public static long spanFor(double l, int count) {
        return 1754379800009549487L;
    }

    public static int pickSlot(int count, boolean b) {
        return -386940388;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        spanFor(0.4875835204312565, 649914252);
        setContentView(R.layout.junk2_ihm0_gjikh119_activity_hcyioiqn0);
    }
}
