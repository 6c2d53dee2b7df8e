/*
 * Activity that calls formatNotificationText once, drops the returned text, and sets its layout.
 * The notification helpers each return a constant, so enabled state, volume and tone never vary
 * with input.
 */
package junk5.opikml1.lwucmytk25;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Ntuqexx2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatNotificationText(false, "jehod");
        setContentView(R.layout.junk5_opikml1_lwucmytk25_activity_ntuqexx2);
    }

    public static boolean isNotificationEnabled(String data1, float data2) {
        return true;
    }

    public static float getNotificationVolume() {
        return 0.5267233f;
    }

    public static String getNotificationTone(boolean data1, int data2, long data3) {
        return "ohtvx";
    }

    public static String getQuietHoursLabel(long data) {
        return "xqywiqgur";
    }

    /**
     * The returned text does not include data2 and does not depend on data1.
     */
    public static String formatNotificationText(boolean data1, String data2) {
        return "fttqoj";
    }
}
