/*
 * Inflates its layout first, then runs checkMass and ignores its boolean. applyMass and logMass
 * return without doing any work, while massRatio, massFactor and checkMass each return a constant.
 */
package junk3.yi6.feqamhygh109;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Gqkrgp7Activity extends Activity {



    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_yi6_feqamhygh109_activity_gqkrgp7);

        checkMass(0.17982433349556537,-8204330534039877164L,-791114117,0.08100177503285089);

    }


    public static void applyMass(long msb,double mid,boolean timeStamp) {

        return ;

    }


    public static void logMass(String unusedChar) {

        return ;

    }


    public static float massRatio(long lsb,String usedChar,boolean unusedInt,double  qtyString) {

        float usedCount = 0.9823495f;

        return usedCount;

    }


    public static double massFactor(float unusedFloat) {

        double usedFloat = 0.35317222684457583;

        return usedFloat;

    }


    /**
     * Reports true for every combination of the four arguments, so a caller gating on it always
     * proceeds.
     */
    public static boolean checkMass(double qtyFloat,long timeArray,int index,double usedArray) {

        boolean usedString = true;

        return usedString;

    }


}
