/*
 * Requests a locale code with fixed arguments, then sets a fixed layout. The code is a constant
 * that none of the four parameters affects.
 */
package junk2.rcq1.wmtalycj12;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Ihsbeq2Activity extends Activity {  
	
	public static int getLocaleCode(int value, boolean latest, String c, double input) {
		return 1207244585;
	}
	
	@Override
 	public void onCreate(Bundle saved) {
 		super.onCreate(saved); 
 		
 		
 		getLocaleCode(-579236378, true, "haypacprb", 0.5262679373466587);
 		
 		setContentView(R.layout.junk2_rcq1_wmtalycj12_activity_ihsbeq2);
 		
 		
 	}}
