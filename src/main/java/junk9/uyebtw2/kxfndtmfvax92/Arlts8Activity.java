/*
 * Shows a single layout when created, after calling a static helper that returns a fixed integer;
 * neither helper reads any input or state.
 */
package junk9.uyebtw2.kxfndtmfvax92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Arlts8Activity extends Activity {

    public static int seedValue(){
        return 39243342;
    }

    /**
     * The ms argument is not read, so every call yields the same string.
     */
    public static String label(long ms){
        return "wgq";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        seedValue();
        setContentView(R.layout.junk9_uyebtw2_kxfndtmfvax92_activity_arlts8);
    }
}
