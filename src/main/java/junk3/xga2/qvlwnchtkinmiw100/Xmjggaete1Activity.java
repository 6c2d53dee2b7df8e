/*
 * Before inflating its layout, onCreate calls alignTo, which returns at once. isAligned reports
 * true for every input, and the other helpers return constants, so nothing about alignment depends
 * on the values passed.
 */
package junk3.xga2.qvlwnchtkinmiw100;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Xmjggaete1Activity extends Activity {



    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        alignTo(false,131604786,true,"rrgwxjtl");

        setContentView(R.layout.junk3_xga2_qvlwnchtkinmiw100_activity_xmjggaete1);


    }


    /**
     * Yields true whatever e and callback hold, so an alignment check built on it always passes.
     */
    public  static  boolean isAligned(float e,int callback) {

        boolean isAligned = true;

        return isAligned;

    }


    public static void alignTo(boolean r,int map,boolean pos,String size) {

        return ;

    }


    public static String alignLabel(float marker,float base_str) {

        String token_base64 = "nkld";

        return token_base64;

    }


    public static int alignOffset() {

        int mHeight = 2015478672;

        return mHeight;

    }


}
