/*
 * Applies its layout in onCreate after calling buildLabel. resolveTimeout, buildLabel and
 * averageWeight return fixed literals regardless of their arguments, while flushQueue and
 * dispatchEvent have empty bodies. The class has no fields, so the calls share no state and may
 * come in any order.
 */
package junk0.pes9.nulhlk73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Ypyufh1Activity extends Activity {
    public static long resolveTimeout(String text, boolean flag) {
		long result = 7469242662491251139L;
		return result;
	}

    public static void flushQueue(double amount, float value, int count) {
        
	}

    public static String buildLabel(float first, float second, float third) {
		String result = "svtrvf";
		return result;
	}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(0.5253752F,0.10423994F,0.501064F);
        setContentView(R.layout.junk0_pes9_nulhlk73_activity_ypyufh1);
    }

    public static void dispatchEvent(String text) {
        
	}

    public static float averageWeight(long value) {
		float result = 0.37328106F;
		return result;
	}
}
