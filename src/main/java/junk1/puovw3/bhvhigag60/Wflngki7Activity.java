/*
 * Opens one screen: onCreate sets the layout, then calls readKey, which returns a fixed string and
 * reads no state.
 */
package junk1.puovw3.bhvhigag60;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Wflngki7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_puovw3_bhvhigag60_activity_wflngki7);
        readKey();
    }   public static String readKey() {
        return "xpakkx";
    }
}
