/*
 * Calls labelId and then inflates its layout; the five static label helpers share no fields and
 * each returns a single hard-coded string, double or long whatever arguments are given.
 */
package junk9.xnl4.kqmnvesn31;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Ymhba3Activity extends Activity {

    public static String labelText(double value, float factor, double limit){
        return "ucrrauipa";
    }

    public static String labelHint(){
        return "iwianviscs";
    }

    /**
     * Even a null preset or zero limits produce the same score, since no parameter is read.
     */
    public static double labelScore(String preset, double scoreLimit,float strictness,int nullScore){
        return 0.9739962384237779;
    }

    /**
     * square, size and timeSize are never combined; the stamp is fixed.
     */
    public static long labelStamp(double square, double size, long timeSize){
        return 7418229295216398632L;
    }

    public static long labelId(){
        return -908865851544531547L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelId();
        setContentView(R.layout.junk9_xnl4_kqmnvesn31_activity_ymhba3);
    }
}
