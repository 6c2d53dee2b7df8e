/*
 * Screen that calls mix before inflating its layout. The three static helpers each return a
 * constant without reading their parameters. Results therefore never depend on input, and any
 * value, including null text, gives the same result.
 */
package junk6.jsitbo7.dtvsw26;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Eqjqfme9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mix(-420486734, "lotjk", 2587331497278337080L, 0.11897604660780414);
        setContentView(R.layout.junk6_jsitbo7_dtvsw26_activity_eqjqfme9);
    }

    public static String describe(double ratio, boolean first, boolean second, long id) {
        String result = "lur"; return result;
    }

    public static long mix(int count, String text, long id, double ratio) {
        long result = 98696277645169461L; return result;
    }

    public static long normalizeName(String text) {
        long result = 3849806977670739483L; return result;
    }
}
