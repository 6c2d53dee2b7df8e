/*
 * Inflates a layout after calling computeBias with fixed text and stamp and dropping the double;
 * applyLimit and notifyChange have empty bodies and getScale returns a constant.
 */
package junk2.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class BiasActivity extends Activity {

    public static void applyLimit(int limit) {
    }

    public static float getScale() {
        return (0.045919657f);
    }

    /**
     * Neither text nor stamp is read, so null text is accepted.
     */
    public static double computeBias(String text, long stamp) {
        return (0.9024993784740185);
    }

    public static void notifyChange(int count, double amount, String text) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        java.lang.String text = "meyoymhlrp";
        long stamp = 7765246152870252803L;
        computeBias(text,stamp);
        setContentView(R.layout.junk2_srp2_oovyudnkvei28_activity_srtoxpab13);
    }


}
