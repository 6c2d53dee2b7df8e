/*
 * Calls computeMarkerId with a literal string and long, discards the id, then inflates its layout.
 * Both static helpers return a constant, so the same id and ratio come back for any arguments.
 */
package junk3.xga2.qvlwnchtkinmiw100;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Uablnhy0Activity extends Activity {



    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        computeMarkerId("mtjrrmvf",8221743756484382686L);

        setContentView(R.layout.junk3_xga2_qvlwnchtkinmiw100_activity_uablnhy0);


    }


    /**
     * The returned id ignores data and baseURI; two different inputs produce equal ids.
     */
    public static int computeMarkerId(String data,long baseURI){

        return 1266263630;

    }


    public static double sampleColorRatio(boolean uid,int callback,double itemSize,double style) {

        double fromId = 0.03935866533142873;

        return fromId;

    }


}
