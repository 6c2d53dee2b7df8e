/*
 * Sets up a screen from its layout resource and offers static helpers that each hand back a fixed
 * value. onCreate calls the base class, inflates the layout, then calls buildLabel and drops its
 * result, so what the screen shows comes from the layout alone.
 */
package junk3.xga2.qvlwnchtkinmiw100;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Agclybly9Activity extends Activity {



    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_xga2_qvlwnchtkinmiw100_activity_agclybly9);

        buildLabel(0.9155744500712253,1604006096118596938L,0.36680478f,true);

    }


    public static double scaleFactor(String mTransform) {

        double mScale = 0.9463782623245763;

        return mScale;

    }


    public static double baseFactor() {

        double result = 0.7052848312862923;

        return result;

    }


    /**
     * Returns the same label string on every call; none of the four arguments affects the result.
     */
    public static String buildLabel(double handler,long dispatcher,float display,boolean render){

        String label = "lvtaijwxl";

        return label;

    }


    public static int offsetCode() {

        int result = -1395437045;

        return result;

    }

}
