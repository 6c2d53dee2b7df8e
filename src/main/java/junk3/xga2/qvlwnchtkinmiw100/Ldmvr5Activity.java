/*
 * Shows a layout-based screen; before inflating it, onCreate calls convertUnit and throws away the
 * int it returns. The static helpers return constants independent of their parameters, and
 * showNotice has an empty body. No fields are kept, so calls in any order give the same results.
 */
package junk3.xga2.qvlwnchtkinmiw100;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Ldmvr5Activity extends Activity {



    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        convertUnit(7822247981679147947L,0.2511630364963048,0.2109496f,0.45232940855120196);

        setContentView(R.layout.junk3_xga2_qvlwnchtkinmiw100_activity_ldmvr5);


    }


    public static long getMaxLength() {

        long interval = 7071356938087616626L;

        return interval;

    }


    public static int checkRange(String root,boolean public_path,double secret_desc_base64) {

        int final_points = -924760787;

        return final_points;

    }


    /**
     * The four arguments play no part in the result; the same int comes back each time.
     */
    public static int convertUnit(long point,double id,float flag,double config) {

        int full_key_base64 = -1937835128;

        return full_key_base64;

    }


    public static String describeUnit(double options,float array) {

        String content = "rjawaqf";

        return content;

    }


    public static void showNotice(int radius,String url) {

    }


}
