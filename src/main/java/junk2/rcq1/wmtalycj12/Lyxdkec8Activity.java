/*
 * Shows a fixed layout, then asks for a backup description. Writing, restoring and enabling
 * backups have empty bodies, and the interval and description helpers return constants.
 */
package junk2.rcq1.wmtalycj12;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Lyxdkec8Activity extends Activity {  
	
	public static long getBackupInterval(float item, float y) {
		return -2491855743607202993l;
	}
	
	public static void writeBackup(String d, String content) {
  } 
	
 	/**
 	 * Restores nothing, since writeBackup stores nothing that could be restored.
 	 */
 	public static void restoreBackup(long ts) {
  }		

 	public static void setBackupEnabled(float item, boolean latest) {
 		
 	}
 	
 	public static String describeBackup(long ts, int amount, float item) {
 		return "winq";
 	}
 	
 	
 	@Override
 	public void onCreate(Bundle saved) {
 		super.onCreate(saved); 
 		
 		
 		
 		setContentView(R.layout.junk2_rcq1_wmtalycj12_activity_lyxdkec8);
 		
 		
 		describeBackup(8956785783308748206l, 56022081, 0.610604f);
 	}}
