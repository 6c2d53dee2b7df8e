/*
 * Android screen that calls prepareData and then sets its layout; prepareData is empty, and
 * computeWidth and computeHeight return constants, ignoring their inputs.
 */
package junk5.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class DataActivity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        prepareData();
        setContentView(R.layout.junk5_ewvfbc4_ibqjrou103_activity_jmtsoyrjf6);
    }

    public static double computeWidth(String text) {
        return 0.7773804073242162;
    }

    /**
     * Does nothing, so calling it before setContentView has no effect on the layout.
     */
    public static void prepareData() {
    }

    public static float computeHeight(boolean flag, double value, String text) {
        return 0.59898895f;
    }
}
