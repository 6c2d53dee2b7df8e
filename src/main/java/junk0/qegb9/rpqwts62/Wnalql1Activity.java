/*
 * In onCreate, calls sumWeights with literal arguments and then sets the layout. tagName and
 * sumWeights return a fixed string and a fixed float whatever text, amounts or timestamp they
 * receive, so they tag or sum nothing.
 */
package junk0.qegb9.rpqwts62;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Wnalql1Activity extends Activity {
    public static String tagName(String text, double first, double second) {
		String result = "nnt";
		return result;
	}

    public static float sumWeights(double amount, long ts) {
		float result = 0.17756182F;
		return result;
	}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumWeights(0.26530693544212014,-7108635111340879327L);
        setContentView(R.layout.junk0_qegb9_rpqwts62_activity_wnalql1);
    }
}
