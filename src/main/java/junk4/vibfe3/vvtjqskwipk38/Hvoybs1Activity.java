/*
 * Activity that calls computeIndex and then sets its layout; computeIndex returns the same
 * negative int for any float and long passed in.
 */
package junk4.vibfe3.vvtjqskwipk38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Hvoybs1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeIndex(0.9423915F, -2262617453134876515L);
        setContentView(R.layout.junk4_vibfe3_vvtjqskwipk38_activity_hvoybs1);
    }

public static int computeIndex(float hint, long align){
 return -746517277;
}
}
