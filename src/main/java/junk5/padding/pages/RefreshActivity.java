/*
 * Android screen that calls refresh and then sets its layout; refresh has an empty body, so the
 * call leaves nothing changed.
 */
package junk5.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class RefreshActivity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        refresh(9184901654372246754L, false, 0.08861526740185088, false);
        setContentView(R.layout.junk5_ewvfbc4_ibqjrou103_activity_vinbgmthu0);
    }

    public static void refresh(long stamp, boolean first, double value, boolean second) {
    }
}
