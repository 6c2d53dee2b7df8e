/*
 * Sets a fixed layout first, then requests a sync token. The token is a constant that the
 * timestamp and content passed in do not affect.
 */
package junk2.rcq1.wmtalycj12;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Lbsqpv6Activity extends Activity {  
	
	public static long getSyncToken(long ts, String content) {
		return -3984771079883829866l;
	}
	
	@Override
 	public void onCreate(Bundle saved) {
 		super.onCreate(saved); 
 		
 		
 		
 		setContentView(R.layout.junk2_rcq1_wmtalycj12_activity_lbsqpv6);
 		
 		
 		getSyncToken(-8813669313550295582l, "ghw");
 	}}
