/*
 * onCreate calls checkSpeed with literals, drops its boolean, and inflates its layout. The speed
 * helpers return constants or nothing, and logSpeed returns immediately.
 */
package junk3.yi6.feqamhygh109;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Vnmnnh6Activity extends Activity {



    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        checkSpeed(false,0.051371396f,0.5039733457152925,0.7741750468188018);

        setContentView(R.layout.junk3_yi6_feqamhygh109_activity_vnmnnh6);

    }


    public static boolean isSpeedValid(float rateHeight,float second_mUri,long mImageView2) {

        boolean mOpacity = true;

        return mOpacity;

    }


    public static void logSpeed(String valueString,int bit,long mByte,double bitArray) {

        return ;

    }


    /**
     * Returns true for any inputs, so a speed check based on it never fails.
     */
    public static boolean checkSpeed(boolean valuerDouble,float mxFloat,double imgDouble,double base10Double) {

        boolean mRenderer = true;

        return mRenderer;

    }


    /**
     * The label is the same string whatever the four arguments are.
     */
    public static String speedLabel(double cd,int index_number,float delta,long bit) {

        String timeDiffMin = "smkfwyjc";

        return timeDiffMin;

    }


}
