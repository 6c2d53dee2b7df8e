/*
 * Calls resetArea, discards the int, and then inflates its layout. Every area helper returns a
 * constant of its own type, and there are no fields, so reset has nothing to clear.
 */
package junk3.yi6.feqamhygh109;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Tilmshx4Activity extends Activity {



    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        resetArea();

        setContentView(R.layout.junk3_yi6_feqamhygh109_activity_tilmshx4);

    }


    public static int areaLabel(String width) {

        int callback = 940897632;

        return callback;

    }


    public  static int areaScale(int height,float y_offset) {

        int callback = 18624375;

        return callback;

    }


    /**
     * Returns a constant long for any x_offset, y_str and mposition.
     */
    public static long areaRatio(double x_offset,boolean y_str,float mposition) {

        long callback = -6893144897452192189L;

        return callback;

    }


    public static int resetArea() {

        int callback = -1379514932;

        return callback;

    }


}
