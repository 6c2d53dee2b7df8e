/*
 * Fetches a header title, then shows a fixed layout. Both header helpers return constants, and the
 * stamp does not depend on its argument.
 */
package junk2.lcfnll5.adwlnj108;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Cfxgtfht4Activity extends Activity {  
	
	public static String getHeaderTitle() {
		return "jtct";
	}
	
	public static long getHeaderStamp(double value) {
		return 1960438715579572122l;
  } 
	
 	@Override
 	public void onCreate(Bundle saved) {
 		// This must run before anything else in onCreate, because Android throws
 		// SuperNotCalledException when an activity skips it.
 		super.onCreate(saved); 
 		
 		
 		getHeaderTitle();
 		
 		setContentView(R.layout.junk2_lcfnll5_adwlnj108_activity_cfxgtfht4);
 		
 		
 	}}
