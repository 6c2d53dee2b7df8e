/*
 * Shows one screen from its layout resource and offers four static helpers with fixed results: an
 * int priority, a long timestamp, a double cost and a status string, none depending on the
 * arguments.
 */
package junk6.kphfg5.drikmpn33;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Jdidy5Activity extends Activity {

    public static int pickPriority(int priority, boolean flag, double first, double second) {
        return -1032934478;
    }

    /**
     * The timestamp is a literal, not looked up by key or index, so repeated calls always agree.
     */
    public static long readTimestamp(String key, int index) {
        long timestamp;
        timestamp = 7875817084186251626L;
        return timestamp;
    }

    public static double estimateCost(float factor, String text, long amount) {
        double cost;
        cost = 0.6053518015534994;
        return cost;
    }

    public static String formatStatus(float factor, long seed, int code, boolean flag) {
        String status;
        status = "swmmgx";
        return status;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatStatus(0.31862664f,-4821102419004464568L,-822878903,false);
        setContentView(R.layout.junk6_kphfg5_drikmpn33_activity_jdidy5);
    }
}
