/*
 * Android screen that calls formatKey before showing its layout; formatKey and scale hold no state
 * and return fixed values whatever they are given.
 */
package junk8.gukso5.wojpddquyjfd30;

import android.app.Activity;
import android.os.Bundle;

public class Jxeyi4Activity extends Activity {
    public static String formatKey(String a, long b, long c, float d) {
        return "yxjrhtfs";
    }

    public static float scale(long a) {
        return 0.35329634f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, but because formatKey returns a constant, swapping these two
        // lines changes nothing visible.
        Jxeyi4Activity.formatKey("ewikupqrw", 2050095864208588123l, -7675282031223152989l, 0.7040478f);
        setContentView(com.scan.efficientmeasure.R.layout.junk8_gukso5_wojpddquyjfd30_activity_jxeyi4);
    }
}
