/*
 * Calls volumeLabel and ignores the string before inflating its layout. The volume helpers each
 * return a fixed label, unit, factor or offset, unaffected by what is passed in.
 */
package junk3.yi6.feqamhygh109;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Uhfrbuw3Activity extends Activity {



    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        volumeLabel(false);

        setContentView(R.layout.junk3_yi6_feqamhygh109_activity_uhfrbuw3);

    }


    public static String volumeLabel(boolean mzbyte) {

        String dims = "sqpsv";

        return dims;

    }


    public static String volumeUnit(long commitId,String MByte) {

        String priKey2 = "fbmijfacn";

        return priKey2;

    }


    public  static double volumeFactor(String order) {

        double numberTypeFloat = 0.8689285946973635;

        return numberTypeFloat;

    }


    /**
     * The float offset stays the same for every volume value, including zero and negatives.
     */
    public   static  float volumeOffset(int volume) {

        float points = 0.08441925f;

        return points;

    }


}
