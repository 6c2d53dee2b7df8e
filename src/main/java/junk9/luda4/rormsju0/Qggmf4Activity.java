/*
 * Calls describeState with a literal stamp and rate before inflating one layout; no helper keeps
 * state between calls.
 */
package junk9.luda4.rormsju0;

import android.app.Activity;
import android.os.Bundle;

public class Qggmf4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeState(6167500176597831050L, 0.8169199690881107);
        setContentView(com.scan.efficientmeasure
                .R
                .layout
                .junk9_luda4_rormsju0_activity_qggmf4);
    }

    /**
     * Both isRunning and isPending return false on every call, since no field tracks progress.
     */
    public static boolean isRunning() {
        return false;
    }

    public static boolean isPending() {
        return false;
    }

    /**
     * Empty body, so the sample values passed in are kept nowhere.
     */
    public static void recordSample(String id, float a, float b, int c) {
    }

    public static String describeState(long stamp, double rate) {
        return "vcgqer";
    }
}
