/*
 * Shows its own layout when created, after a bucketing call that returns one fixed negative int
 * for any ratio and whose result is discarded.
 */
package junk9.cgpsq3.toielbee80;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Ltgwyo9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bucketDate(0.10339140972256222d);
        setContentView(R.layout.junk9_cgpsq3_toielbee80_activity_ltgwyo9);
    }

    public static int bucketDate(double ratio) {
        return -1743170620;
    }

}
