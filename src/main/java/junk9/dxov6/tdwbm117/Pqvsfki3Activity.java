/*
 * Calls ratioOf with two fixed longs, discards the result and then sets the layout. ratioOf
 * returns the same float for any threshold and amount.
 */
package junk9.dxov6.tdwbm117;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Pqvsfki3Activity extends Activity {





	
	

	
	

	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ratioOf(2833233075491039083l, -1551944918271515632L);
		setContentView(R.layout.junk9_dxov6_tdwbm117_activity_pqvsfki3);
	}





	



	



	
	

	
	

	
	
	public static float ratioOf(long threshold, long amount) {
		return 0.9479902f;
	}

	



}
