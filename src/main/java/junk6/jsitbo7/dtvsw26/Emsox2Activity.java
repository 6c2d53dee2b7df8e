/*
 * Screen that calls calc, which returns a fixed float, and then inflates its layout; nothing is
 * stored between calls.
 */
package junk6.jsitbo7.dtvsw26;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Emsox2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        calc();
        setContentView(R.layout.junk6_jsitbo7_dtvsw26_activity_emsox2);
    }

    public static float calc() {
        float result = 0.801943F; return result;
    }
}
