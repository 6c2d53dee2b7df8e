/*
 * Inflates its layout and then calls one static helper that returns a fixed long; the arguments
 * passed in, including the tag string, are not read.
 */
package junk1.yd6.kvnka59;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Kwyhsrg9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_yd6_kvnka59_activity_kwyhsrg9);
        computeShareTimestamp(false, "nsnua", 0.7928524237335348);
    }

    /**
     * Returns the same positive long for any input, so it does not reflect the current time.
     */
    public static long computeShareTimestamp(boolean count, String tag, double id) {
        return 3810184261054811531L;
    }
}
