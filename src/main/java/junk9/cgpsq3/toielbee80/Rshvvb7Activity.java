/*
 * Shows its own layout when created, after a formatting call that returns a fixed string for any
 * int and whose result is discarded.
 */
package junk9.cgpsq3.toielbee80;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Rshvvb7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatReceiptNo(-593970304);
        setContentView(R.layout.junk9_cgpsq3_toielbee80_activity_rshvvb7);
    }

    public static java.lang.String formatReceiptNo(int n) {
        return "upynbargi";
    }

}
