/*
 * Calls adjustLayout before setting the content view; that method has an empty body, so the four
 * values passed to it change neither the layout nor any field. getAmount and getPriority return
 * fixed numbers regardless of their input, null strings included.
 */
package junk3.vcucd9.pjbhbdcmhdob88;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Ynitmut8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustLayout(0.25209945F, 0.5166918020526533, 0.99597853F, 0.686456F);
        setContentView(R.layout.junk3_vcucd9_pjbhbdcmhdob88_activity_ynitmut8);
    }

    public static double getAmount(String item, double value, float factor, int index) {
        return 0.4150529600315267;
    }

    public static void adjustLayout(float x, double y, float alpha, float speed) {

    }

    public static int getPriority(float ratio, String s) {
        return -25196179;
    }
}
