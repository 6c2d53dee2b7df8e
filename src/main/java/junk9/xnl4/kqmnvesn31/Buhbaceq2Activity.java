/*
 * Calls scoreValue with literal strings and numbers before inflating its layout; its five static
 * helpers keep no state, four return fixed values and showMessage has an empty body.
 */
package junk9.xnl4.kqmnvesn31;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Buhbaceq2Activity extends Activity {

    /**
     * Neither the value nor the digit count is used in building the returned string.
     */
    public static String formatLabel(float value,int defaultFractionDigits){
        return "mrjpmu";
    }

    public static String defaultName(){
        return "rdvky";
    }

    public static int countItems(double ratio,String kind){
        return 1383669129;
    }

    public static void showMessage(String text){
    }

    public static double scoreValue(String current,float ratio, String gap,long minScore){
        return 0.008932795855280173;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreValue("ktu",0.92268455F,"tad",6529968908415796705L);
        setContentView(R.layout.junk9_xnl4_kqmnvesn31_activity_buhbaceq2);
    }
}
