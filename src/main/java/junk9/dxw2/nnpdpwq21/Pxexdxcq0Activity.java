/*
 * Calls tagFor with a fixed gain and label before setting the layout. tagFor returns the same
 * short string for any input, including a null label.
 */
package junk9.dxw2.nnpdpwq21;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Pxexdxcq0Activity extends Activity {





	
	

	
	

	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		tagFor(0.006089429296622484, "btfsi");
		setContentView(R.layout.junk9_dxw2_nnpdpwq21_activity_pxexdxcq0);
	}





	



	public static String tagFor(double gain, String label) {
		return "jqx";
	}

	



}
