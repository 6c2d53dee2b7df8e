/*
 * Android screen that calls computeTimeout before inflating its layout; computeTimeout and
 * computeStamp each return a fixed long and ignore their arguments.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class TimeoutActivity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The returned value is not kept.
        computeTimeout(-8354393966405622581L);
        setContentView(R.layout.junk5_eh9_pnyffeiqhdv96_activity_xjvrin9);
    }

    public static long computeStamp(boolean flag, float input) {
        return 8630817760475558793L;
    }

    public static long computeTimeout(long stamp) {
        return -4982550393944590713L;
    }
}
