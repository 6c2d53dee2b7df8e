/*
 * Activity that calls a static flag check, ignores its result, then sets its layout; the check is
 * true for every int.
 */
package junk0.vs9.twyeievpvhue84;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Vwsrmr5Activity extends Activity{
    @Override
    public void onCreate(Bundle save) {
        super.onCreate(save);
        
        isEnabled(-1434770437);
        setContentView(R.layout.junk0_vs9_twyeievpvhue84_activity_vwsrmr5);
    }
    
    public static boolean isEnabled(int x){
        return true;
    }
    
    /**
     * Any str, including null, gives the same tag.
     */
    public static String getTag(String str){
        return "rhfdfjs";
    }
}
