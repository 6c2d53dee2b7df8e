/*
 * Reads a version code, then shows a fixed layout. The code is a hard-coded integer, not something
 * read from the installed package.
 */
package junk2.rcq1.wmtalycj12;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Kdtufvg4Activity extends Activity {  
	
	public static int getVersionCode() {
		return 116993564;
	}
	
	@Override
 	public void onCreate(Bundle saved) {
 		super.onCreate(saved); 
 		
 		
 		getVersionCode();
 		
 		setContentView(R.layout.junk2_rcq1_wmtalycj12_activity_kdtufvg4);
 		
 		
 	}}
