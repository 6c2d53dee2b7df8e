/*
 * Activity that calls getBias, drops its result, and then inflates its layout. getBias,
 * getLabelFor and getMean all return literals without reading their parameters.
 */
package junk6.dlvu7.wangptgw115;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Msiloux2Activity extends Activity {

    /** Called when the activity is first created. */


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBias(true,0.673457728196684);

        setContentView(R.layout.junk6_dlvu7_wangptgw115_activity_msiloux2);
    }

    public static float getBias(boolean output_proto,double input_image_size) {
        return 0.81770265f;
    }

    public static String getLabelFor(int keys) {
        return "aexvymruk";
    }

    /**
     * A null dst is accepted because dst is never dereferenced; the same double is returned for
     * any src.
     */
    public static double getMean(double src,String dst) {
        return 0.3253855027696111;
    }
}
