/*
 * Asks for a chart ratio, then shows a fixed layout. Every chart helper returns one hard-coded
 * value and takes no account of series, dates, offsets or flags.
 */
package junk2.lcfnll5.adwlnj108;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Whjxi1Activity extends Activity {  
	
	public static float getChartRatio(double item) {
		return 0.9213732f;
	}
	
	/**
	 * The offset does not change with the item, the latest flag, the fixed point or y, so each
	 * call returns the same double.
	 */
	public static double computeChartOffset(double item, boolean latest, float fixedPoint, double y) {
		return 0.08280367375795505;
  } 
	
 	public static float getChartScale(String chart, boolean rotated, int date, long xOffset) {
 		return 0.6231994f;
  }		

 	public static double getChartValue(int date, String chart, int series, boolean y) {
 		return 0.7907214567678355;
 		
 	}
 	
 	@Override
 	public void onCreate(Bundle saved) {
 		super.onCreate(saved); 
 		
 		
 		getChartRatio(0.9872014489381866);
 		
 		setContentView(R.layout.junk2_lcfnll5_adwlnj108_activity_whjxi1);
 		
 		
 	}}
