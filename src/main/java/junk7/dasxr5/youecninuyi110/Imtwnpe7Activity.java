/*
 * Inflates one layout in onCreate after calling getTimeout and discarding its negative long
 * constant. onCreate does not call the other two static helpers, which return fixed values.
 */
package junk7.dasxr5.youecninuyi110;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Imtwnpe7Activity extends Activity {

    public static long getLimit(String label, int count) {
        return 5848297890227467288L;
    }

    /**
     * Returns a fixed float regardless of its four arguments.
     */
    public static float getWeightValue(boolean lower, int value, double score, float rating) {
        return 0.872197f;
    }

    public static long getTimeout() {
        return -1299678065228196898L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTimeout();
        setContentView(R.layout.junk7_dasxr5_youecninuyi110_activity_imtwnpe7);
    }
}
