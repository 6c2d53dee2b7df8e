/*
 * Calls getAngle with a literal before setting the content view. Each static method returns a
 * constant and ignores its parameters.
 */
package junk7.dasxr5.youecninuyi110;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Iotwdwl10Activity extends Activity {

    /**
     * The distance and bias arguments do not change the result.
     */
    public static double computeDistance(double distance, double bias) {
        return 0.6456078409852662;
    }

    public static String getKey(int depth, int flags, boolean hit) {
        return "meocm";
    }

    public static double getAngle(int angle) {
        return 0.3990323192311219;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAngle(400726845);
        setContentView(R.layout.junk7_dasxr5_youecninuyi110_activity_iotwdwl10);
    }
}
