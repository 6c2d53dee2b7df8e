/*
 * Inflates its layout first and then calls gridSize with literal arguments; all three static
 * helpers return fixed values and touch no view or field, so the order of these two calls has no
 * visible effect.
 */
package junk9.uyebtw2.kxfndtmfvax92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Nnqxoyhh3Activity extends Activity {

    public static int gridSize(boolean horizontal,boolean round,int count,double label){
        return 323993613;
    }

    /**
     * Reports true for any coordinates and margin.
     */
    public static boolean isAligned(float x,float y,int margin){
        return true;
    }

    public static long measureWeight(double depth,long threshold, double gap,float delta){
        return 4262178448855878503L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_uyebtw2_kxfndtmfvax92_activity_nnqxoyhh3);
        gridSize(true,true,-1494829094,0.07071092434704762D);
    }
}
