/*
 * Android screen that only calls super.onCreate and sets its layout; its two static helpers return
 * parsed literals and are not called from onCreate.
 */
package junk3.bxd7.pqrefxg20;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Solxs2Activity extends Activity {

    /**
     * The boolean parameter named total has no effect; the float comes from a fixed string.
     */
    public static float computeAlpha(boolean total){
        float delta = Float.parseFloat("0.46633255");

        return delta;
    }

    public static boolean isVisible(){
        // Parsing "false" gives false, so isVisible returns false on every call.
        boolean output = Boolean.parseBoolean("false");

        return output;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_bxd7_pqrefxg20_activity_solxs2);
    }
}
