/*
 * This activity calls a static method that returns a fixed string, ignores the result, and sets
 * its layout. All five static helpers return literals and leave their parameters unread, so their
 * outputs never vary between calls.
 */
package junk7.kd8.jgqbhgcqsnalpy13;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Pdvsam4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        defaultQuery();
        setContentView(R.layout.junk7_kd8_jgqbhgcqsnalpy13_activity_pdvsam4);
    }

    public static String defaultQuery() {
        return "khxhx";
    }

    public static String describeMatch(double invoiceCateId, long inventoryPrice, double idList) {
        return "menofyhnjc";
    }

    /**
     * Returns the same long for any two floats and int.
     */
    public static long findOffset(float switch_, float bytes, int nextMonth) {
        return 7676449038035402581L;
    }

    public static double averageScore(long customerTaxRate, long storageSequence) {
        return 0.39991345456370286d;
    }

    public static int countResults(boolean percent, String invoiceEquipmentName) {
        return 329466873;
    }
}
