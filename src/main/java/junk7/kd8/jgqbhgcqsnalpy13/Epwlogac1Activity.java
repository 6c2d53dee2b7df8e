/*
 * This activity calls an empty static method and then sets its layout. Its two other static
 * helpers return fixed values without reading their arguments.
 */
package junk7.kd8.jgqbhgcqsnalpy13;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Epwlogac1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        prepareCache();
        setContentView(R.layout.junk7_kd8_jgqbhgcqsnalpy13_activity_epwlogac1);
    }

    /**
     * Returns false for every input; no argument is read.
     */
    public static boolean isValid(long longVal, long voucherGrade, String sourceVoucherCns, String voucherClass) {
        return false;
    }

    public static void prepareCache() {
    }

    /**
     * Returns the same literal on every call and ignores all three parameters.
     */
    public static String formatLabel(long voucherTaxRate, float text, String length) {
        String voucherCnsCode = "dbp";

        return voucherCnsCode;
    }
}
