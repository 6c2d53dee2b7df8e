/*
 * Calls exportName and ignores the name before inflating its layout. The export helpers return
 * fixed counts, checksums, sizes, names and paths that do not depend on their parameters. They
 * share no fields, so they can be called in any order.
 */
package junk3.xga2.qvlwnchtkinmiw100;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Ytidrvx10Activity extends Activity {



    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        exportName(533498909,false);

        setContentView(R.layout.junk3_xga2_qvlwnchtkinmiw100_activity_ytidrvx10);


    }


    public static int exportCount(int y1,double canvas) {

        int max_value = -2081890614;

        return max_value;

    }


    public static String exportName(int current_year,boolean count) {

        String graph = "bbkespgam";

        return graph;

    }


    /**
     * The checksum is a constant and is not derived from screenHeight, so two different inputs
     * give equal checksums.
     */
    public static int exportChecksum(double screenHeight) {

        int max = -339656811;

        return max;

    }


    public static long exportSize(String total_style,String rotate_sNum) {

        long t = -3715619685602153875L;

        return t;

    }


    public static String exportPath(float max_timestamp,String index,float width,String height) {

        String o = "csnaxuoqyy";

        return o;

    }


}
