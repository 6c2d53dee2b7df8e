/*
 * Sets its layout first and then calls detailStamp with literal arguments; the four static detail
 * helpers read none of their parameters and each return one fixed string or long.
 */
package junk9.xnl4.kqmnvesn31;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Siagqawg0Activity extends Activity {

    public static String detailText(long refresh, String message,long scrollTo){
        return "fprosbvore";
    }

    /**
     * The first flag makes no difference to the id returned.
     */
    public static long detailId(boolean first){
        return -8480423500275611613L;
    }

    public static long detailStamp(long stamp, float offsetX,float offsetY,int id){
        return -1800634516988717366L;
    }

    /**
     * Returns the same long for any stamp and lag.
     */
    public static long detailDelay(long stamp,float lag){
        return -8060981659453956130L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_xnl4_kqmnvesn31_activity_siagqawg0);
        detailStamp(3297802067966715851L,0.083848834F,0.38146544F,1675803299);
    }
}
