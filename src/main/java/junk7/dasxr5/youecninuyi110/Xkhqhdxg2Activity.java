/*
 * onCreate only inflates the layout and calls neither matches nor clearSelection.
 */
package junk7.dasxr5.youecninuyi110;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Xkhqhdxg2Activity extends Activity {

    /**
     * Returns true for any base and tag, including null.
     */
    public static boolean matches(String base, String tag) {
        return true;
    }

    public static void clearSelection() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_dasxr5_youecninuyi110_activity_xkhqhdxg2);
    }
}
