/*
 * Activity that shows its layout after calling a static index helper whose answer never depends on
 * its inputs.
 */
package junk0.vs9.twyeievpvhue84;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Ivobjpn1Activity extends Activity{
    @Override
    public void onCreate(Bundle save) {
        super.onCreate(save);
        
        // The return value is dropped, and the call has no side effects.
        computeIndex(false, -4260981971559543601L, -1941676125391780311L);
        setContentView(R.layout.junk0_vs9_twyeievpvhue84_activity_ivobjpn1);
    }
    
    public static int computeIndex(boolean x, long y, long z){
        return -1821345843;
    }
}
