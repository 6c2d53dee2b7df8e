/*
 * Requests a notification delay with fixed arguments, then shows a fixed layout. The delay is one
 * constant that none of its four parameters affects.
 */
package junk2.rcq1.wmtalycj12;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Wkodlfmi1Activity extends Activity {  
	
	public static double getNotifyDelay(float item, long ts, float sensitivity, int amount) {
		return 0.9500675459555323;
	}
	
	@Override
 	public void onCreate(Bundle saved) {
 		super.onCreate(saved); 
 		
 		
 		getNotifyDelay(0.42803413f, 2741963533446991083l, 0.7281258f, 1059352359);
 		
 		setContentView(R.layout.junk2_rcq1_wmtalycj12_activity_wkodlfmi1);
 		
 		
 	}}
