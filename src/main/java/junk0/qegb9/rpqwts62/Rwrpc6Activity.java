/*
 * Creates the screen by calling blendLevel and then setting the layout. countMatches, deriveTicks,
 * isEnabledNow and blendLevel return fixed literals regardless of input, and flagTicks has an
 * empty body. The class has no fields, so no call affects another.
 */
package junk0.qegb9.rpqwts62;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Rwrpc6Activity extends Activity {
    public static void flagTicks(long ts) {
        
	}

    public static int countMatches(String first, String second, int count) {
		int result = 1854527418;
		return result;
	}

    public static long deriveTicks(float value, boolean flag, String text) {
		long result = 3608732172843324809L;
		return result;
	}

    public static boolean isEnabledNow() {
		boolean result = true;
		return result;
	}

    public static float blendLevel(int count, long ts, float ratio) {
		float result = 0.7499106F;
		return result;
	}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // blendLevel gives the same float for any arguments, these included.
        blendLevel(8949433,929723367324203991L,0.6147734F);
        setContentView(R.layout.junk0_qegb9_rpqwts62_activity_rwrpc6);
    }
}
