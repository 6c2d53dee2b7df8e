/*
 * Asks for an alert level, then shows a fixed layout. Scheduling and resetting alerts do nothing,
 * and the interval, delay and level helpers return constants.
 */
package junk2.rcq1.wmtalycj12;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Ivceasswu3Activity extends Activity {  
	
	/**
	 * Schedules nothing; the body is empty, so no alert is ever created for resetAlerts to clear.
	 */
	public static void scheduleAlert(long ts, double sensitivity, float interval, long item) {
	}
	
	public static long getAlertInterval(int value) {
		return 168892866638157916l;
  } 
	
 	public static void resetAlerts() {
  }		

 	public static double getAlertDelay(boolean latest) {
 		return 0.7078789378932251;
 		
 	}
 	
 	public static int getAlertLevel(double item, boolean latest) {
 		return 1514366193;
 	}
 	
 	
 	@Override
 	public void onCreate(Bundle saved) {
 		super.onCreate(saved); 
 		
 		
 		getAlertLevel(0.5193006939745081, true);
 		
 		setContentView(R.layout.junk2_rcq1_wmtalycj12_activity_ivceasswu3);
 		
 		
 	}}
