/*
 * Activity that calls isAllowed, ignores its answer, and then inflates its layout. All five
 * helpers return literals and read none of their parameters, so no input, null or otherwise,
 * changes any result.
 */
package junk6.dlvu7.wangptgw115;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Plvpo3Activity extends Activity {

    /** Called when the activity is first created. */


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAllowed(false);

        setContentView(R.layout.junk6_dlvu7_wangptgw115_activity_plvpo3);
    }

    public static long getDuration(int hist,float precision,int old_name) {
        return -4780176814124477067l;
    }

    public static String getCaption(int squareRange,double fromHeight,String features1,boolean insertAction) {
        return "wsmwybere";
    }

    /**
     * Returns false whether thermalOutput is true or false.
     */
    public static boolean isAllowed(boolean thermalOutput) {
        return false;
    }

    /**
     * The url is never parsed or fetched; the same double is returned for any count, start, or
     * offset.
     */
    public static double getLoad(long count,double seriesRgistStart,int singY,String url) {
        return 0.9338360753125304;
    }

    /**
     * Returns one fixed float whatever message, names and scale are passed.
     */
    public static float getHeight(String readableMessage,long modelName,double minscale,int model_name) {
        return 0.04764968f;
    }
}
