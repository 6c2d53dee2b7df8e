/*
 * Sets one layout as the screen content; checkFlag runs first with fixed arguments, and since it
 * always yields false and its result is ignored, the call order has no effect on the screen.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class FlagActivity extends Activity {

    public static boolean checkFlag(boolean first, int count, boolean second) {
        boolean result = false;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean first =  true;
        int count =  597516181;
        boolean second =  true;
        checkFlag(first,count,second);
        setContentView(R.layout.junk2_ri3_jgxtq95_activity_latndrt4);
    }


}
