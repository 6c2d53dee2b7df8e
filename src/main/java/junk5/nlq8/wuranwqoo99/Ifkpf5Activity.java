/*
 * Activity that calls computeDetailScore with fixed arguments, drops the result, and inflates its
 * layout.
 */
package junk5.nlq8.wuranwqoo99;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Ifkpf5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDetailScore(-160129632, 0.6372955328059189);
        setContentView(R.layout.junk5_nlq8_wuranwqoo99_activity_ifkpf5);
    }

    /**
     * Neither value nor ratio affects the returned score.
     */
    public static float computeDetailScore(int value, double ratio) {
        return 0.57358015f;
    }
}
