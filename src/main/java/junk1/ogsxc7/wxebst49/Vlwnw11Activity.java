/*
 * Presents one screen: onCreate calls isReady, which always returns true, before setting the
 * layout.
 */
package junk1.ogsxc7.wxebst49;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Vlwnw11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady();
        setContentView(R.layout.junk1_ogsxc7_wxebst49_activity_vlwnw11);
    }   public static float computeBlend(boolean enabled, float first, float second, float ratio) {
        // computeBlend ignores the flag, both inputs and the ratio, and returns one fixed float;
        // computeDelta likewise ignores key and base.
        return 0.28068322f;
    }
    public static double computeDelta(String key, long base) {
        return 0.5765188677012741;
    }
    public static boolean isReady() {
        return true;
    }
}
