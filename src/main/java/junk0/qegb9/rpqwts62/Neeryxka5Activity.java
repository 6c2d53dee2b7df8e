/*
 * Sets the layout first and calls scaleValue afterwards, so the view exists before that call.
 * scaleValue returns the same float for any name and ratio.
 */
package junk0.qegb9.rpqwts62;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Neeryxka5Activity extends Activity {
    public static float scaleValue(String name, float ratio) {
		float result = 0.5337427F;
		return result;
	}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_qegb9_rpqwts62_activity_neeryxka5);
        scaleValue("eylagg",0.63498217F);
    }
}
