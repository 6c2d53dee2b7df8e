/*
 * Android screen that shows its layout on creation and then calls applyFlags. That method returns
 * true for any pair of flags, so applyFlags(false, true) gives true. The void helper's empty body
 * stores nothing.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class PaddingTwoActivity extends Activity {

    public static boolean isSynced() {
        return false;}

    public static boolean applyFlags(boolean flag,boolean otherFlag) {
        return true;}



    public static int computePriority(long value,float ratio,double amount,boolean flag) {
        return -383589110;}

    public static void saveTimestamp(long timestamp) {
        // do nothing;
	}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_ygxh3_upkvf58_activity_jnulday2);

		PaddingTwoActivity.applyFlags(false, true);
    }
}
