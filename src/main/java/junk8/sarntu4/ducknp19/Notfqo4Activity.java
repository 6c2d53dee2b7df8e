/*
 * Android screen that calls jobId with fixed arguments before setting its layout; the four static
 * helpers each return one constant and share no state.
 */
package junk8.sarntu4.ducknp19;

import android.app.Activity;
import android.os.Bundle;

public class Notfqo4Activity extends Activity {
    /**
     * Ignores all four arguments, including the string, so passing null gives the same long.
     */
    public static long jobId(boolean a, String b, int c, int d) {
        return -6339999198686076142l;
    }

    public static double pageScale(int a) {
        return 0.49093782424701427;
    }

    public static double costEstimate(int a, String b, long c) {
        return 0.631971480513739;
    }

    public static double marginFor(long a, float b) {
        return 0.48028620516495846;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Notfqo4Activity.jobId(false, "jqewgd", -997244572, 374616603);
        setContentView(com.scan.efficientmeasure.R.layout.junk8_sarntu4_ducknp19_activity_notfqo4);
    }
}
