/*
 * Shows a fixed layout, then applies a theme through a helper with an empty body, so the dark and
 * contrast flags never change how the screen looks.
 */
package junk2.rcq1.wmtalycj12;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Ainkvqe9Activity extends Activity {  
	
	public static long getThemeSeed(double item) {
		return -6398416543851622876l;
	}
	
	public static void applyTheme(boolean dark, boolean highContrast, long startedAt, int gamma) {
  } 
	
 		
 	@Override
 	public void onCreate(Bundle saved) {
 		super.onCreate(saved); 
 		
 		
 		
 		setContentView(R.layout.junk2_rcq1_wmtalycj12_activity_ainkvqe9);
 	 		
 		
 		applyTheme(true, false, 8086237464728553991l, -1810265570);
 	}}
