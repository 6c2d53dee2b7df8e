/*
 * This activity passes two constants to an empty static method before setting its layout, so only
 * the layout call changes the screen.
 */
package junk7.kd8.jgqbhgcqsnalpy13;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Foxhl6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        recordEntry(-3496903667059368116L, 1170994202);
        setContentView(R.layout.junk7_kd8_jgqbhgcqsnalpy13_activity_foxhl6);
    }

    /**
     * Yields false for any combination of arguments.
     */
    public static boolean isExpired(int voucherCustomerId, long voucherTitle, long voucherFeeAmount) {
        return false;
    }

    public static void recordEntry(long voucherEndDate, int voucherStartDate) {
    }
}
