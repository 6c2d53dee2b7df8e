/*
 * Calls readLabel and then sets the layout when the activity is created. The four parameterless
 * read methods each return one fixed literal (two floats, a double and a string), so repeated
 * calls always give the same value.
 */
package junk0.qegb9.rpqwts62;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Ieepp4Activity extends Activity {
    public static float readRatioA() {
		float result = 0.08260018F;
		return result;
	}


    public static double readScore() {
		double result = 0.5690228975362106;
		return result;
	}

    public static float readRatioB() {
		float result = 0.54558283F;
		return result;
	}

    public static String readLabel() {
		String result = "sicap";
		return result;
	}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readLabel();
        setContentView(R.layout.junk0_qegb9_rpqwts62_activity_ieepp4);
    }
}
