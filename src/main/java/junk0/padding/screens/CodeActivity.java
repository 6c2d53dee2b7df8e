/*
 * Activity that calls buildCode with a literal code and seed, drops the string it returns, then
 * sets its layout; both helpers return constants regardless of arguments.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class CodeActivity extends Activity {

    /**
     * Rate, flag and seed are not read.
     */
    public static float computeRate(double rate, boolean enabled, long seed) {
        return 0.25649178F;
    }

    public static String buildCode(int code, long seed) {
        return "eambko";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CodeActivity.buildCode(177737781, -3462007135069642727L);
        setContentView(R.layout.junk0_dnah8_gicbxfqhxkn74_activity_homna0);
    }
}
