/*
 * Sets its layout on creation after passing a constant to a static method whose body is empty, so
 * nothing changes before the view is inflated.
 */
package junk9.uyebtw2.kxfndtmfvax92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Cptqsrly4Activity extends Activity {

    public static void applyOffset(final int n){
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOffset(-404723494);
        setContentView(R.layout.junk9_uyebtw2_kxfndtmfvax92_activity_cptqsrly4);
    }
}
