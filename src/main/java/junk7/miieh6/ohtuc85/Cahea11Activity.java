/*
 * This activity calls a static token builder with three constants and discards the result before
 * setting its layout. The builder returns one literal string for any input.
 */
package junk7.miieh6.ohtuc85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Cahea11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildToken(-9090424157035405244L, 721694402, true);
        setContentView(R.layout.junk7_miieh6_ohtuc85_activity_cahea11);
    }

    public static String buildToken(long invoiceSourceOperatorId, int paymentState, boolean itemRank) {
        return "lhoewkvxs";
    }
}
