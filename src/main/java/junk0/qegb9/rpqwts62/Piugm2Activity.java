/*
 * In onCreate, calls fetchStamp and then sets the layout. fetchStamp returns one fixed negative
 * long rather than reading any clock.
 */
package junk0.qegb9.rpqwts62;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Piugm2Activity extends Activity {
    public static long fetchStamp() {
		long result = -2194548232416979391L;
		return result;
	}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchStamp();
        setContentView(R.layout.junk0_qegb9_rpqwts62_activity_piugm2);
    }
}
