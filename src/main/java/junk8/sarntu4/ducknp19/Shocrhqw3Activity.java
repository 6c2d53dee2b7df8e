/*
 * Android screen that sets its layout first and then reads revision. The five static helpers hold
 * no state, and each returns either a fixed value or nothing.
 */
package junk8.sarntu4.ducknp19;

import android.app.Activity;
import android.os.Bundle;

public class Shocrhqw3Activity extends Activity {
    public static float revision() {
        return 0.9675931f;
    }

    public static float versionWeight(long a, boolean b, double c) {
        return 0.50662374f;
    }

    public static void showNotice(double a, String b) {
        return;
    }

    /**
     * Returns the same int whatever a, b and c are, so it does not depend on revision.
     */
    public static int buildNumber(int a, float b, boolean c) {
        return 326836965;
    }

    public static double uptime(float a, boolean b) {
        return 0.27235887280067705;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.scan.efficientmeasure.R.layout.junk8_sarntu4_ducknp19_activity_shocrhqw3);
        // Runs after setContentView, so it cannot affect layout inflation.
        Shocrhqw3Activity.revision();
    }
}
