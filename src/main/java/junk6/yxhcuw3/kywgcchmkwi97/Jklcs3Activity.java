/*
 * Shows one layout on creation after calling getAverage, whose result is dropped. Each static
 * helper returns a fixed number or does nothing, whatever its arguments.
 */
package junk6.yxhcuw3.kywgcchmkwi97;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Jklcs3Activity extends Activity {

    public static double getAverage(int index, long min, float max) {
        return 0.7900132718651697;
    }

    /**
     * Has no body, so label and weight are neither stored nor read.
     */
    public static void recordEntry(String label, float weight) {

    }

    public static long getTotal(int base, int step, double ratio) {
        return 7583417245857268141L;
    }

    public static int getCount(double weight) {
        return -991735385;
    }

    /**
     * Returns the same negative int regardless of its four arguments.
     */
    public static int getIndex(float factor, String tag, int base, boolean lower) {
        return -1166411885;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAverage(-1274695340, 3861109179490446779L, 0.057715476f);
        setContentView(R.layout.junk6_yxhcuw3_kywgcchmkwi97_activity_jklcs3);
    }
}
