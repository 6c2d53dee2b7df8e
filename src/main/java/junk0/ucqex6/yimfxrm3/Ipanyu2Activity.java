/*
 * Shows a fixed layout on creation, after a timeout lookup whose value is not kept. The static
 * helpers ignore their inputs.
 */
package junk0.ucqex6.yimfxrm3;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Ipanyu2Activity extends Activity {
    public static long getTimeout(float ratio) { return 3917413446502784452L; }
    /**
     * Returns true for any tag, limit, flag and bias, including a null tag.
     */
    public static boolean isMatched(String tag, int limit, boolean enabled, float bias) { return true; }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTimeout(0.1646629F);
        setContentView(R.layout.junk0_ucqex6_yimfxrm3_activity_ipanyu2);
    }

}
