/*
 * Activity that calls computePrivacyScore with fixed arguments, discards the score, and sets its
 * layout. None of its five static helpers reads its arguments, so each returns the same literal on
 * every call and they share no state.
 */
package junk5.opikml1.lwucmytk25;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Dmaaxosgr0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computePrivacyScore(-5398482010149333271L, 0.02926854811977042, 6984975898762375489L, true);
        setContentView(R.layout.junk5_opikml1_lwucmytk25_activity_dmaaxosgr0);
    }

    public static double measureDataExposure(String data1) {
        return 0.05726363954860769;
    }

    public static double computePrivacyScore(long data1, double oldSize, long data2, boolean data3) {
        return 0.3049335003177952;
    }

    /**
     * A null data3 is accepted, since no argument is read.
     */
    public static String buildPrivacyLabel(long data1, boolean data2, String data3) {
        return "pvfjptmxqg";
    }

    public static float getRetentionDays(double data1, double data2, String data3) {
        return 0.701106f;
    }

    public static long getPrivacyTimestamp() {
        return 2302826072955001606L;
    }
}
