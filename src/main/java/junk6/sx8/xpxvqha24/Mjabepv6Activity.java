/*
 * Activity that calls applySort, an empty method, before setting its layout; sortKey returns the
 * same int for every string and index.
 */
package junk6.sx8.xpxvqha24;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Mjabepv6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applySort();

        setContentView(R.layout.junk6_sx8_xpxvqha24_activity_mjabepv6);
    }

    public static int sortKey(String str, int i) {
        return 1886319623;
    }

    public static void applySort() {
    }
}
