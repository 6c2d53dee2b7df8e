/*
 * Calls defaultCount, which always returns the same int, then discards it and shows a fixed
 * layout.
 */
package junk4.kbqxf3.jajmklh1;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Reytgslas7Activity extends Activity {


    public static int defaultCount() {
        return 2041611435;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultCount();
        this.setContentView(R.layout.junk4_kbqxf3_jajmklh1_activity_reytgslas7);
    }
}
