/*
 * When created, calls isActive, which returns true on every call, and then inflates this
 * activity's layout as its content view.
 */
package junk0.qegb9.rpqwts62;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Owyrcuqxj7Activity extends Activity {
    public static boolean isActive() {
		boolean result = true;
		return result;
	}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive();
        setContentView(R.layout.junk0_qegb9_rpqwts62_activity_owyrcuqxj7);
    }
}
