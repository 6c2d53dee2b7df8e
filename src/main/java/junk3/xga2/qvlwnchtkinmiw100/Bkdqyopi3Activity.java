/*
 * Builds its screen from a layout resource after a call to applyPreset whose return value is
 * discarded, so the preset call has no effect on what is shown. The static helpers return
 * constants, and logEvent has an empty body, so calling it does nothing.
 */
package junk3.xga2.qvlwnchtkinmiw100;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Bkdqyopi3Activity extends Activity {



    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        applyPreset(973615931,true,25455981,4218060938451897439L);

        setContentView(R.layout.junk3_xga2_qvlwnchtkinmiw100_activity_bkdqyopi3);


    }


    public static void logEvent(double level,int threshold,String width,String size) {

    }


    public static int lookupIndex(String public_key_base64,int c) {

        int new_path = 464180430;

        return new_path;

    }


    public static int computeWidth(double level,int trail_color,double handler,String path) {

        int final_progress = 1049790431;

        return final_progress;

    }


    public static String formatTag(long value) {

        String ret_url = "nvbrtpnvsn";

        return ret_url;

    }


    /**
     * The result is the same constant for any radius, color, size and view passed in.
     */
    public static int applyPreset(int radius,boolean color,int size,long view) {

        int result = -787415179;

        return result;

    }


}
