/*
 * Inflates a layout in onCreate, then calls getHint, which takes no input and returns a fixed
 * string that is not used.
 */
package junk7.dasxr5.youecninuyi110;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Qemcl3Activity extends Activity {

    public static String getHint() {
        return "yccjqu";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_dasxr5_youecninuyi110_activity_qemcl3);
        getHint();
    }
}
