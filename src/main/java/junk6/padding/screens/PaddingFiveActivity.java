/*
 * Android screen that calls its one helper, which returns a fixed string, and then shows its
 * layout on creation.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class PaddingFiveActivity extends Activity {

    public static String buildFooter() {
        return "xkvj";}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		PaddingFiveActivity.buildFooter();

        setContentView(R.layout.junk6_ygxh3_upkvf58_activity_txcqrlqkx5);
    }
}
