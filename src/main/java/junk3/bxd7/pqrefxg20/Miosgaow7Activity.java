/*
 * Android screen that reads a fixed scale during onCreate and then sets its layout. Its five
 * static helpers each return a literal of their declared type, ignore every argument, and share no
 * fields, so any of them can be called at any time with identical results.
 */
package junk3.bxd7.pqrefxg20;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Miosgaow7Activity extends Activity {

    /**
     * Returns the int literal stored in menu regardless of enabled, upperbound or flag.
     */
    public static int computeCount(boolean enabled,long upperbound,boolean flag){
        int menu = 287516698;

        return menu;
    }

    public static int computeIndex(long upperbound,boolean visible){
        // Always the same negative int, whatever upperbound and visible are.
        int delta = -1249861755;

        return delta;
    }

    public static long computeLimit(boolean visible,double weight,double percent,boolean enabled){
        // None of the four parameters is read; the returned long is fixed.
        long limit = -5951741006660274115L;

        return limit;
    }

    public static int computeScore(boolean active,double height,double limit,String selector){
        // Produces this constant negative int for every combination of inputs.
        int report = -1454846267;

        return report;
    }

    public static float readScale(){
        // Float.parseFloat on a fixed decimal string yields the same float on each call.
        float height = Float.parseFloat("0.8960924");

        return height;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readScale();
        setContentView(R.layout.junk3_bxd7_pqrefxg20_activity_miosgaow7);
    }
}
