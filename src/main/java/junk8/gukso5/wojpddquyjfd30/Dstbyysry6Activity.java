/*
 * Android screen that restores base Activity state and shows its layout; the static adjust method
 * takes four numbers and returns without any effect.
 */
package junk8.gukso5.wojpddquyjfd30;

import android.app.Activity;
import android.os.Bundle;

public class Dstbyysry6Activity extends Activity {
    public static void adjust(int a, double b, int c, double d) {
        return;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.scan.efficientmeasure.R.layout.junk8_gukso5_wojpddquyjfd30_activity_dstbyysry6);
    }
}
