/*
 * Shows one screen from a layout resource; onCreate first calls initPanel, whose body is empty, so
 * nothing is set up before the layout is inflated.
 */
package junk0.ocd3.nmlso120;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Vermrdllv4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initPanel();
        setContentView(R.layout.junk0_ocd3_nmlso120_activity_vermrdllv4);
    }

    public static void initPanel() {
    }

    /**
     * Same title for any arguments.
     */
    public static String buildTitle(int first, double value, int second) {
        String result = "xxlprducxb";
        return result;
    }

    /**
     * Empty body; applies nothing.
     */
    public static void applyOffset(double value, boolean enabled, float ratio, long timestamp) {
    }

    public static String buildFooter(int count, float ratio, double value) {
        String result = "irvasvlu";
        return result;
    }

}
