/*
 * Calls refresh, whose body is empty, then sets the screen's layout; the call order has no visible
 * effect.
 */
package junk2.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class RefreshActivity extends Activity {

    public static void refresh() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refresh();
        setContentView(R.layout.junk2_srp2_oovyudnkvei28_activity_hegij8);
    }


}
