/*
 * Screen that inflates its own layout on creation, plus static helpers that ignore their arguments
 * and return fixed values.
 */
package junk0.vs9.twyeievpvhue84;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Ambaq3Activity extends Activity{
    @Override
    public void onCreate(Bundle save) {
        super.onCreate(save);
        
        // The check runs before the layout is set and its boolean is not kept, so it changes
        // nothing on screen.
        isValid(1968596960, 687904794101443020L, true, "rbya");
        setContentView(R.layout.junk0_vs9_twyeievpvhue84_activity_ambaq3);
    }
    
    public static boolean isValid(int x, long y, boolean z, String str){
        return true;
    }
    
    public static void reset(float x){}
    
    public static String buildLabel(float a, double b, float c, int str){
        return "boiubmlk";
    }
    
    public static double getRatio(String str){
        return 0.40440674423254475;
    }
    
    public static int computeCode(float a, boolean c){
        return 211596058;
    }
}
