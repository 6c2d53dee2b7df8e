/*
 * Builds a privacy label from fixed arguments, then sets a fixed layout. The label is a constant
 * string that no argument changes.
 */
package junk2.rcq1.wmtalycj12;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Kbmoos10Activity extends Activity {  
	
	public static String getPrivacyLabel(boolean value, long ts, double sensitivity, int amount) {
		return "fisj";
	}
	
 	@Override
 	public void onCreate(Bundle saved) {
 		super.onCreate(saved); 
 		
 		
 		getPrivacyLabel(true, -4712344261279204871l, 0.001651390246490636, -1189072017);
 		
 		setContentView(R.layout.junk2_rcq1_wmtalycj12_activity_kbmoos10);
 		
 		
 	}}
