/*
 * Inflates this screen's layout in onCreate after calling measureInterval, which returns the same
 * long constant on every call.
 */
package junk0.pes9.nulhlk73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Enmxpflu3Activity extends Activity {
    public static long measureInterval() {
		long result = 1115986662165857100L;
		return result;
	}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureInterval();
        setContentView(R.layout.junk0_pes9_nulhlk73_activity_enmxpflu3);
    }
}
