/*
 * This activity calls computeRate with constant arguments, discards the double, and sets its
 * layout. The five static helpers share no state, and each returns a literal of its declared type
 * without reading any parameter.
 */
package junk7.miieh6.ohtuc85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Tnxxblf7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeRate(-744485679217090197L, false);
        setContentView(R.layout.junk7_miieh6_ohtuc85_activity_tnxxblf7);
    }

    public static double computeBalance(long activityPrice, boolean unitOperatorType, double imageLoadBrandId, long companyRankId) {
        // The local is assigned a constant and returned unchanged, so none of the four inputs
        // reaches the result.
        double orderTitle = 0.7616768633985789d;

        return orderTitle;
    }

    /**
     * Returns the same result for any date value and flag.
     */
    public static double computeRate(long invoiceStartDate, boolean totalStyleId) {
        return 0.8086125346718485d;
    }

    public static int countLines(String imageWidthOrderType, boolean requestGridStartX, double requestGridStartY) {
        return 1581032202;
    }

    public static int calculateArea(double requestGridSearchId, double requestThresholdLoadOffset, int state) {
        return 1173273236;
    }

    public static float measureHeight(long activityBalance, double requestSearchServerPort, long activityBalanceRank) {
        return 0.8130782f;
    }
}
