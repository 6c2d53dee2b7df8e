/*
 * Sets the content view and only then calls weighValue, whose result is a fixed float no matter
 * what flag, count or two float arguments are passed in.
 */
package junk0.qegb9.rpqwts62;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Orxkkfuee10Activity extends Activity {
    public static float weighValue(boolean flag, int count, float first, float second) {
		float result = 0.92216283F;
		return result;
	}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_qegb9_rpqwts62_activity_orxkkfuee10);
        weighValue(false, -580159268, 0.94065404F, 0.07381964F);
    }
}
