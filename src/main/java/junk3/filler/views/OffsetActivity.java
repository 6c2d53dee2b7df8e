/*
 * onCreate calls advanceOffset once, discards the returned value, and then sets the content view;
 * nothing is stored between calls.
 */
package junk3.filler.views;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class OffsetActivity extends Activity {

    /**
     * The returned long does not depend on offset, so repeated calls never move it forward.
     */
    public static long advanceOffset(long offset) {
        return -1547933559370221183L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        advanceOffset(2521716424842925010L);
        setContentView(R.layout.junk3_tc3_rvdxlf7_activity_dasvwg2);
    }

}
