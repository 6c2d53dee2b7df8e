/*
 * Android screen that sets its layout and then calls a static helper returning a fixed long; the
 * helper takes no input and keeps no state.
 */
package junk3.dclkh0.tbufbotjj122;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Wpsyv1Activity extends Activity {

    public static long computeChecksum(){
        // The checksum is a literal, not computed from data, so every call returns this value.
        long hash = -1378457322616826777L;

        return hash;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_dclkh0_tbufbotjj122_activity_wpsyv1);
        computeChecksum();
    }
}
