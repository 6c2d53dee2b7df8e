/*
 * Calls calibrateScale with literal arguments before inflating its layout, and the returned int is
 * dropped. The remaining static helpers return constants, and resetCalibration returns
 * immediately, so no calibration state exists to reset.
 */
package junk3.xga2.qvlwnchtkinmiw100;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Njwgmevrh12Activity extends Activity {



    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        calibrateScale(false,0.20800114f,true,"ahughjt");

        setContentView(R.layout.junk3_xga2_qvlwnchtkinmiw100_activity_njwgmevrh12);


    }


    public static String buildCode(int mode,long decoded) {

        String ts = "bxem";

        return ts;

    }


    public static double parseOffset(int exponent,String base64) {

        double code = 0.2528933592821584;

        return code;

    }


    public static void resetCalibration(int code,float h) {

        return ;

    }


    /**
     * Any input produces the same int; the string and the flags are not consulted.
     */
    public static int calibrateScale(boolean empty_string,float message,boolean retractableContentMargin,String smooth) {

        int cal = 837542793;

        return cal;

    }


}
