/*
 * Inflates its layout in onCreate after calling readTimestamp, whose return value is ignored. Each
 * static helper returns one fixed value whatever is passed in, and none of them keeps or shares
 * state.
 */
package junk3.xga2.qvlwnchtkinmiw100;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Eyamnoiom8Activity extends Activity {



    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        readTimestamp();

        setContentView(R.layout.junk3_xga2_qvlwnchtkinmiw100_activity_eyamnoiom8);


    }


    public static int computeLength(double point,String type,float alpha,float visibility) {

        int c = 265998067;

        return c;

    }


    /**
     * Gives back a constant long rather than reading a clock, so repeated calls return equal
     * values.
     */
    public static long readTimestamp() {

        long new_length = 2769792032316530347L;

        return new_length;

    }


    public static String formatHistoryItem(String o) {

        String mWeek = "pesirc";

        return mWeek;

    }


}
