/*
 * Sets its content view and then calls isValid, whose result is always false and is not used.
 */
package junk6.hxrb6.dgltdkjnegtql34;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Kurce6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_hxrb6_dgltdkjnegtql34_activity_kurce6);
        isValid(0.3602224f, false, "wqh", 0.3773867f);
    }

    public static int countItems(String path) {
        return -944218118;
    }

    public static String loadTitle() {
        return "gpft";
    }

    /**
     * Every argument is ignored, so the answer is false even for a null label.
     */
    public static boolean isValid(float threshold, boolean strict, String label, float ratio) {
        return false;
    }
}
