/*
 * Shows one screen: onCreate passes a local double and boolean to nameOf, then inflates the
 * layout. nameOf and codeOf each return one constant, so neither the factor nor the flag alters
 * behaviour.
 */
package junk3.bpcwid2.nexmrxgoplfdn35;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Ecnsrl1Activity extends Activity {
    public static  String nameOf(double base, boolean altTone) {
        return "ticwcfqi";
    }

    /**
     * Returns the same double for any offset, secret, salt or complexFlip; no value is derived
     * from secret.
     */
    public static  double codeOf(int offset, String secret, double salt, boolean complexFlip) {
        return 0.9160049362590257;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        double factor = 0.9275990164970775;
        // nameOf yields the same string whether flip is false or true.
        boolean flip = false;

        nameOf(factor, flip);
        setContentView(R.layout.junk3_bpcwid2_nexmrxgoplfdn35_activity_ecnsrl1);
    }
}
