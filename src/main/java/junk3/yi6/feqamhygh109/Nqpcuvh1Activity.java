/*
 * onCreate only inflates the layout and calls neither static helper. tempOffset and tempCode each
 * return a fixed number regardless of their parameters, so their results never change between
 * calls.
 */
package junk3.yi6.feqamhygh109;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Nqpcuvh1Activity extends Activity {



    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_yi6_feqamhygh109_activity_nqpcuvh1);

    }


    public static int tempOffset(float screenHeight,boolean gCal,String gByte) {

        int city = 1931190581;

        return city;

    }


    public static long tempCode(String y2,boolean size,int user) {

        long loginTime = 2607220657727925135L;

        return loginTime;

    }


}
