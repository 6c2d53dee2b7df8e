/*
 * Creates a screen with a fixed layout after passing sample data to an export helper. The export
 * and queue methods have empty bodies, and the name and ratio helpers return constants.
 */
package junk2.jrvj5.rvfvnuhog6;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Uxrixkrh3Activity extends Activity {  
	
	public static String formatExportName(long timestamp) {
		return "fxpenxejy";
	}
	
	/**
	 * Writes nothing: the body is empty, so no file or stream is touched, whatever the arguments.
	 */
	public static void exportToFile(String data, String label, double invert, int value) {
  } 
	
 	public static void clearExportQueue() {
  }		

 	public static double getExportRatio(int value) {
 		return 0.3877014908427415;
 		
 	}
 	
 	@Override
 	public void onCreate(Bundle saved) {
 		super.onCreate(saved); 
 		
 		
 		exportToFile("yubumwt", "hba", 0.0977052631710098, 1494241043);
 		
 		setContentView(R.layout.junk2_jrvj5_rvfvnuhog6_activity_uxrixkrh3);
 		
 		
 	}}
