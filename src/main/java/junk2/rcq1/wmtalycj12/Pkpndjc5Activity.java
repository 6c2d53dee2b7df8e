/*
 * Reads a display brightness with fixed arguments, then shows a fixed layout. Brightness, scale
 * and gamma are all constants, so the display itself is never queried or changed.
 */
package junk2.rcq1.wmtalycj12;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Pkpndjc5Activity extends Activity {  
	
	public static float getDisplayBrightness(float item, boolean latest) {
		return 0.7125426f;
	}
	
	public static float getDisplayScale(float item) {
		return 0.06307548f;
  } 
	
 	public static double getDisplayGamma(boolean latest, String c, long ts) {
 		return 0.5885409659016875;
  }		
 			
 	@Override
 	public void onCreate(Bundle saved) {
 		super.onCreate(saved); 
 		
 		
 		getDisplayBrightness(0.35529596f, true);
 		
 		setContentView(R.layout.junk2_rcq1_wmtalycj12_activity_pkpndjc5);
 		
 		
 	}}
