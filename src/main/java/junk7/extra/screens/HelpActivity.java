/*
 * Android screen that calls computeHelpOffset on creation, ignores the constant long it returns,
 * and then inflates its layout; the helper never reads its arguments.
 */
package junk7.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class HelpActivity extends Activity {

    public static long computeHelpOffset(int timeEnd, double start) {

        return 5741673527451777741L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HelpActivity.computeHelpOffset(2030489273, 0.8114266336883699);
        setContentView(R.layout.junk7_wp7_vvbwmlowhmh4_activity_pifxvkrxl8);
    }


}
