/*
 * Asks for a unit scale with fixed arguments, then shows a fixed layout. The scale is one constant
 * that does not depend on the string or the threshold.
 */
package junk2.rcq1.wmtalycj12;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Elxebnhvj0Activity extends Activity {  
	
	public static float getUnitScale(String value, long threshold) {
		return 0.44194824f;
	}
	
	@Override
 	public void onCreate(Bundle saved) {
 		super.onCreate(saved); 
 		
 		
 		getUnitScale("wahec", -7743722121602252235l);
 		
 		setContentView(R.layout.junk2_rcq1_wmtalycj12_activity_elxebnhvj0);
 		
 		
 	}}
