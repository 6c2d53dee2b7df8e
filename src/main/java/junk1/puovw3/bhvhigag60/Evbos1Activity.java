/*
 * Opens one screen: onCreate calls checkLimit with a false flag and a fixed limit and ratio, then
 * sets the layout.
 */
package junk1.puovw3.bhvhigag60;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Evbos1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkLimit(false, 1026474141117060393L, 0.057148803765590395);
        setContentView(R.layout.junk1_puovw3_bhvhigag60_activity_evbos1);
    }   public static boolean checkLimit(boolean enabled, long limit, double ratio) {
        // False is returned for every input.
        return false;
    }
}
