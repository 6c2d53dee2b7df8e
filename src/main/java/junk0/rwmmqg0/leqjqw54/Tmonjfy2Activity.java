/*
 * Shows a fixed layout on creation, after one constant lookup whose result is not kept.
 */
package junk0.rwmmqg0.leqjqw54;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Tmonjfy2Activity extends Activity {
    /**
     * Returns the same positive constant on every call.
     */
    public static int getPriority() { return 718311701; }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPriority();
        setContentView(R.layout.junk0_rwmmqg0_leqjqw54_activity_tmonjfy2);
    }

}
