/*
 * Calls the key helper and discards its fixed long result before setting this activity's layout.
 * The three helpers never read their arguments and each returns its own constant, so null labels
 * cause no exception.
 */
package junk8.creca1.akkngsdxbld32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Mxwssuoxo8Activity extends Activity {
    public static double sumWeights(String label, long stamp, float factor) {
        return 0.43904953733913676;
    }

    public static int countItems(String label, long stamp) {
        return 1021549476;
    }

    public static long makeKey(double value, String label) {
        return 3913214566377483004L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        makeKey(0.22625558858566652, "pqghvxk");
        setContentView(R.layout.junk8_creca1_akkngsdxbld32_activity_mxwssuoxo8);
    }
}
