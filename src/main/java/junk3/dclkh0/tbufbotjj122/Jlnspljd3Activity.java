/*
 * Android screen that calls one static helper with no effect and then inflates its layout; two
 * helpers return at once, and the other two return literals regardless of input.
 */
package junk3.dclkh0.tbufbotjj122;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Jlnspljd3Activity extends Activity {

    /**
     * Returns at once; text, item, limit and rate are not used.
     */
    public static void recordSample(String text,int item,float limit,double rate){
        return;
    }

    public static String readLabel(){
        // Gives back the same string literal every time.
        String target = "ssochnoyr";

        return target;
    }

    public static void saveState(long hash,String action,int count){
        // Returns immediately, so despite its name nothing is kept between calls.
        return;
    }

    public static long computeToken(long hash,double start,String limit){
        // hash, start and limit are not read; the long literal in priority is returned.
        long priority = -6518907713908524443L;

        return priority;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        saveState(-8394245527246800175L,"yhoda",1861539366);
        setContentView(R.layout.junk3_dclkh0_tbufbotjj122_activity_jlnspljd3);
    }
}
