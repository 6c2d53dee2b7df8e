/*
 * Only shows a fixed layout after the superclass setup. Its three static helpers each return a
 * constant and read none of their arguments.
 */
package junk4.kbqxf3.jajmklh1;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Wlacd2Activity extends Activity {


    public static double averageOf(long score, int input, String name, String message) {
        return 0.5519116540478141;
    }

    /**
     * Returns one fixed long whatever value, weight, count or cursor is given.
     */
    public static long accumulateTotal(long value, double weight, int count, float cursor) {
        return 3349265436222298845L;
    }

    public static double interpolateValue(boolean id, long value, float start, float weight) {
        return 0.9118235524284735;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.junk4_kbqxf3_jajmklh1_activity_wlacd2);
    }
}
