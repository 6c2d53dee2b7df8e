/*
 * Android screen that calls exportAll with a fixed long and then shows its layout.
 */
package junk8.sarntu4.ducknp19;

import android.app.Activity;
import android.os.Bundle;

public class Cxfgxni1Activity extends Activity {
    public static int fileCount(double a) {
        return 551898969;
    }

    /**
     * Returns immediately for any value, so onCreate does no extra work before setContentView.
     */
    public static void exportAll(long a) {
        return;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Cxfgxni1Activity.exportAll(-9123637270284900296l);
        setContentView(com.scan.efficientmeasure.R.layout.junk8_sarntu4_ducknp19_activity_cxfgxni1);
    }
}
