/*
 * Calls showLength with literal values before inflating its layout, and showLength returns at
 * once. The other length helpers either do nothing or return a fixed value, none reading their
 * inputs, so their results are the same on every call.
 */
package junk3.yi6.feqamhygh109;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Eageyfxs0Activity extends Activity {



    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        showLength(0.7625606776689896,"udj");

        setContentView(R.layout.junk3_yi6_feqamhygh109_activity_eageyfxs0);

    }


    public static void resetLengthMode() {

        return ;

    }


    public static String lengthLabel() {

        String engineFamily = "creitdr";

        return engineFamily;

    }


    /**
     * The returned double is constant; neither the long nor clip alters it.
     */
    public static double convertLength(long string_of_len_of_uri,double clip) {

        double extra_mut_param = 0.05378897338479949;

        return extra_mut_param;

    }


    public static float lengthOffset(float len_array,String x,float max,float unusedByte) {

        float img_int = 0.5689228f;

        return img_int;

    }


    public static void showLength(double total_base64,String vmax) {

        return ;

    }


}
