/*
 * onCreate inflates the layout and calls neither static helper.
 */
package junk7.dasxr5.youecninuyi110;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Ieiuq5Activity extends Activity {

    /**
     * Returns false for every combination of min, label and state, including a null label.
     */
    public static boolean isAllowed(int min, String label, boolean state) {
        return false;
    }

    /**
     * Has an empty body.
     */
    public static void clearCache() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_dasxr5_youecninuyi110_activity_ieiuq5);
    }
}
