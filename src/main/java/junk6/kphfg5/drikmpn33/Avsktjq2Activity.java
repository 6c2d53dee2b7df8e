/*
 * Shows one screen by inflating its layout resource and offers four static helpers that each
 * return a fixed constant whatever arguments they get; the class has no fields, so calls share no
 * state.
 */
package junk6.kphfg5.drikmpn33;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Avsktjq2Activity extends Activity {

    public static String getLabel(double value) {
        return "huqtrho";
    }

    public static int computeCode(long seed, double value, String text, float factor) {
        return -602571618;
    }

    public static double scaleRatio(int count, String text, double first, double second) {
        return 0.37057051944449937;
    }

    public static int compareTokens(String first, String second) {
        return -150570781;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires super.onCreate to run before the activity sets its content.
        super.onCreate(savedInstanceState);
        compareTokens("hishahr","wknqtafn");
        setContentView(R.layout.junk6_kphfg5_drikmpn33_activity_avsktjq2);
    }
}
