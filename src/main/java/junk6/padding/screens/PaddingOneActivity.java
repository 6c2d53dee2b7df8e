/*
 * Android screen that calls a helper returning a fixed string before it shows its layout. Nothing
 * else runs on creation.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class PaddingOneActivity extends Activity {

    public static String buildHeader() {
        return "mxfobbspv";}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		PaddingOneActivity.buildHeader();

        setContentView(R.layout.junk6_ygxh3_upkvf58_activity_pjevor1);
    }
}
