/*
 * This activity fetches a constant long from getTimestamp, ignores it, and sets its layout. The
 * other getters also return literals, and setExposure does nothing.
 */
package junk7.miieh6.ohtuc85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Mscqx0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getTimestamp();
        setContentView(R.layout.junk7_miieh6_ohtuc85_activity_mscqx0);
    }

    public static int getFrameCount(boolean numFragmentNumber) {
        return 744553291;
    }

    public static String formatCoordinates(double shardNum, double numShard) {
        return "yyf";
    }

    public static String getDeviceModel() {
        return "esloxwoo";
    }

    public static void setExposure(double imageHeight) {
    }

    /**
     * The value is a fixed negative literal, not the current time, so every call returns the same
     * number.
     */
    public static long getTimestamp() {
        return -5336728022336197763L;
    }
}
