/*
 * onCreate only calls the superclass and inflates the layout. It calls none of the three static
 * helpers.
 */
package junk6.yxhcuw3.kywgcchmkwi97;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Jjjlm9Activity extends Activity {

    public static long getDuration(float ratio) {
        return 1515717011398986266L;
    }

    /**
     * Returns true for any code, message and delay, including null strings.
     */
    public static boolean checkMatch(String code, String message, long delay) {
        return true;
    }

    public static double getScore() {
        return 0.9886542156333921;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_yxhcuw3_kywgcchmkwi97_activity_jjjlm9);
    }
}
