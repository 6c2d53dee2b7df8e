/*
 * This activity calls a static check with three constant arguments, ignores the boolean, and sets
 * its layout. The helpers share no state: each returns a literal, except showHint, which does
 * nothing.
 */
package junk7.kd8.jgqbhgcqsnalpy13;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Wqrut3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isSupported(0.44006901577806934d, 2775285623603803662L, -2088362503);
        setContentView(R.layout.junk7_kd8_jgqbhgcqsnalpy13_activity_wqrut3);
    }

    public static float getMargin() {
        return 0.7003986f;
    }

    public static String labelFor(long deviceTitle, long deviceLevelName, boolean gridCropHeight) {
        return "cjmdlukjh";
    }

    public static void showHint(String tcpPort, boolean tcpPort1, boolean indexBar) {
    }

    /**
     * Reports true whatever the arguments, as shouldRetry also does, so callers never see false
     * from either.
     */
    public static boolean isSupported(double magazineSubId, long magazineState, int menuStyle) {
        return true;
    }

    public static boolean shouldRetry(float magazineType, int gridFrame, long magazineSescription, int gridFrameAmount) {
        return true;
    }
}
