/*
 * Inflates one layout in onCreate after calling getTag, whose fixed string result is not stored.
 */
package junk6.yxhcuw3.kywgcchmkwi97;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Dobtag7Activity extends Activity {

    /**
     * Ignores its flag and returns the same literal.
     */
    public static String getTag(boolean ignore) {
        return "xjp";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTag(true);
        setContentView(R.layout.junk6_yxhcuw3_kywgcchmkwi97_activity_dobtag7);
    }
}
