/*
 * Activity that only sets its layout on creation; its static helpers each return one constant
 * whatever they are given, null strings included.
 */
package junk0.vs9.twyeievpvhue84;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Lljsy2Activity extends Activity{
    @Override
    public void onCreate(Bundle save) {
        super.onCreate(save);
        setContentView(R.layout.junk0_vs9_twyeievpvhue84_activity_lljsy2);
    }
    
    public static boolean isActive(float x){
        return false;
    }
    
    public static long getStamp(String str, double y, float z){
        return -1890271623566372981L;
    }
    
    public static float getWeight(boolean z, String str){
        return 0.35432798F;
    }
}
