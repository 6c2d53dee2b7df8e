/*
 * Inflates its layout after calling previewHeight; previewWidth and previewHeight both return
 * fixed integers whatever their flags, name or scale factor.
 */
package junk9.xnl4.kqmnvesn31;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Gealouwi1Activity extends Activity {

    public static int previewWidth(boolean underline,boolean monospace,String name){
        return 1701457005;
    }

    /**
     * Returns the same negative integer for every scaleFactor, crop and interpolate combination.
     */
    public static int previewHeight(int scaleFactor,boolean crop,boolean interpolate){
        return -321758017;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        previewHeight(213228253,true,false);
        setContentView(R.layout.junk9_xnl4_kqmnvesn31_activity_gealouwi1);
    }
}
