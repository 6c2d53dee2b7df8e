/*
 * Android screen that reads a fixed timestamp from getHomeTimestamp on creation, discards it, and
 * then inflates its layout.
 */
package junk7.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class HomeActivity extends Activity {

    public static long getHomeTimestamp() {
        
        return -4982023969354901833L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HomeActivity.getHomeTimestamp();
        setContentView(R.layout.junk7_wp7_vvbwmlowhmh4_activity_dqubplarl6);
    }


}
