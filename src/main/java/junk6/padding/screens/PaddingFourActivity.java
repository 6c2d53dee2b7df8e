/*
 * Android screen that shows its layout on creation and then calls a helper that returns a fixed
 * double. The other helper has an empty body, so nothing passed to it is stored.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class PaddingFourActivity extends Activity {

    public static void logValue(double value,String text,int count) {
        // do nothing;
	}

	public static double computeLimit(long value,int count) {
        return 0.6342599162217082;}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_ygxh3_upkvf58_activity_awsogbbfq4);

		PaddingFourActivity.computeLimit(-8106612692619398778L, 156903745);
    }
}
