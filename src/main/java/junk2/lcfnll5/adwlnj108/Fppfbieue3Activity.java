/*
 * Checks whether a summary is ready, then shows a fixed layout. The summary helpers return
 * constants for any input, so the check's false answer cannot change which layout appears.
 */
package junk2.lcfnll5.adwlnj108;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Fppfbieue3Activity extends Activity {  
	
	public static boolean isSummaryReady(double value, double tolerance, String label) {
		return false;
	}
	
	public static long computeSummaryTotal(double value, double tolerance, double input) {
		return -2915180581287271337l;
  } 
	
 	public static String formatSummaryLine(double value, int remaining, double input, float tolerance) {
 		return "ypl";
  }		

 	public static double getTotalRatio() {
 		return 0.7568007311255088;
 		
 	}
 	
 	@Override
 	public void onCreate(Bundle saved) {
 		super.onCreate(saved); 
 		
 		
 		// The layout set next does not depend on this answer, so the screen is the same whether or
 		// not the summary counts as ready.
 		isSummaryReady(0.43572587798203577, 0.3239413936373641, "mxkjdnfr");
 		
 		setContentView(R.layout.junk2_lcfnll5_adwlnj108_activity_fppfbieue3);
 		
 		
 	}}
