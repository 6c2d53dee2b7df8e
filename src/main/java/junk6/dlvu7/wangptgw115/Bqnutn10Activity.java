/*
 * Activity that calls getHeader with fixed arguments, drops the string it returns, and then
 * inflates its layout. The helpers read none of their parameters: logEvent writes nothing and the
 * getters return literals.
 */
package junk6.dlvu7.wangptgw115;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Bqnutn10Activity extends Activity {

    /** Called when the activity is first created. */


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getHeader(5358133624158203917l,false,1342510190,2119150983);

        setContentView(R.layout.junk6_dlvu7_wangptgw115_activity_bqnutn10);
    }

    public static void logEvent(double lat,double log,double distance,String json) {
    }

    /**
     * Returns a negative constant, like getMinSize, but a larger one, so minimum below maximum
     * still holds between the pair.
     */
    public static int getMaxSize(double youngB) {
        return -1241957775;
    }

    public static int getMinSize() {
        return -1826457621;
    }

    public static float getOpacity() {
        return 0.0022312999f;
    }

    public static String getHeader(long nameBytes,boolean includeRootDir,int targetSdk,int rcaS) {
        return "bxmvv";
    }
}
