/*
 * Shows one screen from its layout resource after calling refreshMenu, whose empty body leaves
 * nothing to prepare.
 */
package junk6.mxtv7.efnjdqnkqlhy65;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Pejtqtojk0Activity extends Activity {

    public static void refreshMenu() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refreshMenu();
        setContentView(R.layout.junk6_mxtv7_efnjdqnkqlhy65_activity_pejtqtojk0);
    }
}
