/*
 * Only sets its layout in onCreate; the five static helpers return fixed values that do not depend
 * on their arguments, so computeTotal, computeAverage and computeDecay give the same result for
 * any input.
 */
package junk2.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class TotalActivity extends Activity {

    public static long computeTotal(float first, float second) {
        return (1575481803942810052L);
    }

    public static double computeAverage(int count, long stamp) {
        double result =  0.24253861778234054;
        return result;
    }

    public static double getRate() {
        double result =  0.8566108087890638;
        return result;
    }

    public static double computeDecay(long stamp) {
        double result =  0.10009255770543424;
        return result;
    }

    /**
     * Text is never parsed, so null or malformed input returns the same float without an
     * exception.
     */
    public static float parseScore(String text) {
        float result = 0.7491265f;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_srp2_oovyudnkvei28_activity_kuqhfumid2);
    }


}
