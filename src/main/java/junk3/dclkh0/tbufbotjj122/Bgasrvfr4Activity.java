/*
 * Android screen that only inflates its layout; its single static helper returns at once.
 */
package junk3.dclkh0.tbufbotjj122;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Bgasrvfr4Activity extends Activity {

    /**
     * Takes no input and returns immediately, so calling it changes nothing.
     */
    public static void refreshView(){
        return;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_dclkh0_tbufbotjj122_activity_bgasrvfr4);
    }
}
