/*
 * Android screen that calls buildName, which returns one literal string for any count, then sets
 * its layout.
 */
package junk5.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class NameActivity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        buildName(113088038);
        setContentView(R.layout.junk5_ewvfbc4_ibqjrou103_activity_ohgokmx5);
    }

    public static String buildName(int count) {
        return "eitiw";
    }
}
