/*
 * Android screen whose onCreate runs one static check and then sets its layout; the three static
 * helpers return literals, share no state and can be called in any order.
 */
package junk3.bxd7.pqrefxg20;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Jsfpcbtsq5Activity extends Activity {

    /**
     * Gives back the same string literal on every call; weight and ratio do not affect it.
     */
    public static String formatLabel(float weight,double ratio){
        String output = "voaiayne";

        return output;
    }

    public static boolean isValid(String selector,double capacity,int offset){
        // Boolean.parseBoolean("false") is false, so isValid reports false for any selector,
        // capacity or offset.
        boolean inbounds = Boolean.parseBoolean("false");

        return inbounds;
    }

    public static boolean isEnabled(){
        // Like isValid, this parses the literal "false" and therefore always returns false.
        boolean fallback = Boolean.parseBoolean("false");

        return fallback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView; its result does not influence which layout is shown.
        isValid("dac",0.5187133527578659,1302489350);
        setContentView(R.layout.junk3_bxd7_pqrefxg20_activity_jsfpcbtsq5);
    }
}
