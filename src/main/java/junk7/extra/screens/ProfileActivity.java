/*
 * Android screen that calls setProfileName on creation and then inflates its layout; the ratio
 * helper returns a constant and the name setter does nothing.
 */
package junk7.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class ProfileActivity extends Activity {

    public static float computeProfileRatio(double backwards, float timeEnd, boolean start, float initial) {

        return 0.09165037f;
    }

    /**
     * Stores no name; all arguments are ignored.
     */
    public static void setProfileName(double factor, int duration, String end) {

    }






    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ProfileActivity.setProfileName(0.49787943907675836, 442664448, "cplmnbcn");
        setContentView(R.layout.junk7_wp7_vvbwmlowhmh4_activity_xhebiwe4);
    }


}
