/*
 * Creates a screen from its layout resource after calling computeTimeout, which returns one
 * constant long whatever the quick flag or bias.
 */
package junk9.uyebtw2.kxfndtmfvax92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Hampdt1Activity extends Activity {

    public static long computeTimeout(boolean quick,long bias){
        return 8650791307583019003L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run first, since Activity throws SuperNotCalledException when a subclass skips it.
        super.onCreate(savedInstanceState);
        computeTimeout(true,2258050408522892702L);
        setContentView(R.layout.junk9_uyebtw2_kxfndtmfvax92_activity_hampdt1);
    }
}
