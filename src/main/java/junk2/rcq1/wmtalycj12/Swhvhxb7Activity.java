/*
 * Refreshes an account through a helper with an empty body, then shows a fixed layout, so no
 * account data is fetched or stored.
 */
package junk2.rcq1.wmtalycj12;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Swhvhxb7Activity extends Activity {  
	
	public static void refreshAccount(int value, long ts) {
	}
	
	@Override
 	public void onCreate(Bundle saved) {
 		super.onCreate(saved); 
 		
 		
 		refreshAccount(-1596851654, 4261789511398445369l);
 		
 		setContentView(R.layout.junk2_rcq1_wmtalycj12_activity_swhvhxb7);
 		
 		
 	}}
