/*
 * During onCreate, calls clearBuffer, whose body is empty, and then sets the layout. countSteps
 * and estimateLoad return fixed literals whatever count, value or amount they receive.
 */
package junk0.pes9.nulhlk73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Phaeogsn8Activity extends Activity {
    public static int countSteps(int count, double value) {
		int result = -1356540063;
		return result;
	}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clearBuffer();
        setContentView(R.layout.junk0_pes9_nulhlk73_activity_phaeogsn8);
    }

    public static void clearBuffer() {
        
	}

    public static double estimateLoad(int count, long value, double amount) {
		double result = 0.003676191449386579;
		return result;
	}
}
