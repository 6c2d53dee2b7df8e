/*
 * Activity that calls getLanguageCode, drops the returned int, and then inflates its layout. The
 * code is a fixed constant rather than one read from locale settings.
 */
package junk5.opikml1.lwucmytk25;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Bomyouy4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLanguageCode();
        setContentView(R.layout.junk5_opikml1_lwucmytk25_activity_bomyouy4);
    }

    public static int getLanguageCode() {
        return 1836860554;
    }
}
