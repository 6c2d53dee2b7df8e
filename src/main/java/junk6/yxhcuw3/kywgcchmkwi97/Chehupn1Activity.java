/*
 * Shows a single layout when the activity is created. Its static helpers return fixed values and
 * ignore their arguments, and onCreate calls none of them.
 */
package junk6.yxhcuw3.kywgcchmkwi97;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Chehupn1Activity extends Activity {

    /**
     * Always returns the same long constant, whatever the four arguments are.
     */
    public static long readSeed(long id, long bound, long size, float ratio) {
        return 617753992302824365L;
    }

    public static boolean isEnabled(boolean state) {
        return true;
    }

    public static void updateState(boolean state, int flags) {

    }

    public static String buildLabel(float ratio, double scale) {
        return "hglkxrvhkv";
    }

    public static void applyScale(float factor) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_yxhcuw3_kywgcchmkwi97_activity_chehupn1);
    }
}
