/*
 * Calls a print helper, then shows a fixed layout. Printing has an empty body, and the header and
 * scale helpers return constants.
 */
package junk2.lcfnll5.adwlnj108;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Vwneft5Activity extends Activity {  
	
	public static String formatPrintHeader(double scale, float level, String title, String c) {
		return "qgglunqu";
	}
	
	public static float getPrintScale(long index, String c) {
		return 0.69869345f;
  } 
	
 	public static void printReport() {
 	}
 	
 	@Override
 	public void onCreate(Bundle saved) {
 		super.onCreate(saved); 
 		
 		
 		// Returns at once, so nothing is printed before the layout appears.
 		printReport();
 		
 		setContentView(R.layout.junk2_lcfnll5_adwlnj108_activity_vwneft5);
 		
 		
 	}}
