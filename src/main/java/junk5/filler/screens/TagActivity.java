/*
 * Android screen that calls buildTag and then sets its layout; buildTag returns one literal string
 * whatever the two flags are.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class TagActivity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        buildTag(true, false);
        setContentView(R.layout.junk5_eh9_pnyffeiqhdv96_activity_qhytwlo3);
    }

    public static String buildTag(boolean first, boolean second) {
        return "tcgab";
    }
}
