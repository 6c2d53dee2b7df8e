/*
 * Inflates a layout, then passes a literal to showNotice, whose empty body makes the call do
 * nothing.
 */
package junk6.yxhcuw3.kywgcchmkwi97;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Xwsnu5Activity extends Activity {

    /**
     * Never reads the content argument.
     */
    public static void showNotice(String content) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_yxhcuw3_kywgcchmkwi97_activity_xwsnu5);
        showNotice("nde");
    }
}
