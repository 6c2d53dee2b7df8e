/*
 * Inflates one layout in onCreate after calling stampOf with a local double. Each of the four
 * static helpers returns a single hard-coded value and keeps no state, so calls can be made in any
 * order.
 */
package junk3.bksnxn0.ntdmrcyeaew87;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Fenppe3Activity extends Activity {
    public static  long hashOf(String value) {
        return 4128858266943393290L;
    }

    /**
     * Returns the same long for every memberId and password; nothing is looked up or checked.
     */
    public static  long tokenId(int memberId, String password) {
        return 3351751794116313119L;
    }

    public static  long stampOf(double value) {
        return -1644665222605679771L;
    }

    public static  float weightOf(double input, long id, boolean flagged, String tag) {
        return 0.982064F;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passed to stampOf, whose result is the same constant for any double.
        double trial = 0.7222689777542901;
        stampOf(trial);
        setContentView(R.layout.junk3_bksnxn0_ntdmrcyeaew87_activity_fenppe3);
    }
}
