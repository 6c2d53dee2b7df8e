/*
 * Screen that calls ratio, a helper returning one fixed double, and then inflates its layout.
 */
package junk6.kgx3.yaxvbbyeih5;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Apfail0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ratio();
        setContentView(R.layout.junk6_kgx3_yaxvbbyeih5_activity_apfail0);
    }

    public static double ratio() {
        double result = 0.26873864915067425; return result;
    }
}
