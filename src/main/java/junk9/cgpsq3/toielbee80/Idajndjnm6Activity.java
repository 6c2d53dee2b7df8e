/*
 * Shows its own layout when created, then calls a static helper and discards the fixed string it
 * returns.
 */
package junk9.cgpsq3.toielbee80;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Idajndjnm6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_cgpsq3_toielbee80_activity_idajndjnm6);
        buildTitle();
    }

    public static java.lang.String buildTitle() {
        return "xhvkl";
    }

}
