/*
 * Displays one screen: onCreate sets the layout, then calls computeBucket with a fixed value,
 * flag, key and size, and computeBucket yields the same int for any inputs.
 */
package junk1.puovw3.bhvhigag60;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Tyteemdcp4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_puovw3_bhvhigag60_activity_tyteemdcp4);
        computeBucket(0.73800576f, true, -2483214176516925461L, -1691012871);
    }   public static int computeBucket(float value, boolean enabled, long key, int size) {
        return -2065662725;
    }
}
