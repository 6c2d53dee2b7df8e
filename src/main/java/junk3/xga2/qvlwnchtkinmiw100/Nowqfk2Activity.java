/*
 * Computes a grid step in onCreate, ignores it, and inflates its layout. Each helper returns a
 * fixed value, and drawGrid returns at once without touching any view.
 */
package junk3.xga2.qvlwnchtkinmiw100;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Nowqfk2Activity extends Activity {



    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        computeGridStep(0.70113117f,0.6924902507534642);

        setContentView(R.layout.junk3_xga2_qvlwnchtkinmiw100_activity_nowqfk2);


    }


    /**
     * The result is constant; neither the float nor the double argument has any effect on it.
     */
    public static int computeGridStep(float msecOfADay,double decodedSize) {

        int RESULT_CRC_ERROR = -231708700;

        return RESULT_CRC_ERROR;

    }


    public static String gridLabel(int api_url,String step) {

        String timeDiffSec = "xmkfhnyf";

        return timeDiffSec;

    }


    public static void drawGrid(float sceneHeight) {

        return ;

    }


}
