/*
 * Activity that calls buildHeader with literal arguments, ignores the string result, and then
 * inflates its layout.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class HeaderActivity extends Activity {

    /**
     * Returns one literal; code, label and scale are not read.
     */
    public static String buildHeader(int code, String label, double scale) {
        return "achjjesxcl";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HeaderActivity.buildHeader(-1260304437, "engmk", 0.9350568860726762);
        setContentView(R.layout.junk0_dnah8_gicbxfqhxkn74_activity_qjxslmqt4);
    }
}
