/*
 * Opens a screen with a fixed layout after asking a helper for a file name. Each helper here
 * returns a constant without looking at its arguments.
 */
package junk2.jrvj5.rvfvnuhog6;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Lgenpxpp2Activity extends Activity {  
	
	public static boolean isStorageReady() {
		return true;
	}
	
 	/**
 	 * The name does not depend on the suffix flag, the quality or the timestamp, so two calls with
 	 * different inputs return equal strings.
 	 */
 	public static String buildFileName(boolean suffix, float quality, long timestamp) {
 		return "flvelnw";
  } 
 	
 	public static String buildLabel(boolean suffix, long timestamp, float quality) {
 		return "ugivc";
  }

 	public static float estimateDepth(boolean s, String label, String name, long index) {
 		return 0.6865624f;
  } 	
 	
 	@Override
 	public void onCreate(Bundle saved) {
 		super.onCreate(saved); 		
 		
 		
 		buildFileName(false, 0.6796421f, 8758121544270170387l);
 		
 		setContentView(R.layout.junk2_jrvj5_rvfvnuhog6_activity_lgenpxpp2);
 		
 		
 	}}
