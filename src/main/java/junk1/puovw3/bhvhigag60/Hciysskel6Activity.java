/*
 * Displays one screen: onCreate sets the layout and then calls computeCode, which returns one
 * fixed int whatever text and value it gets.
 */
package junk1.puovw3.bhvhigag60;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Hciysskel6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_puovw3_bhvhigag60_activity_hciysskel6);
        computeCode("gedjdvnqi", 0.65173954f);
    }   public static int computeCode(String text, float value) {
        return 503360041;
    }
}
