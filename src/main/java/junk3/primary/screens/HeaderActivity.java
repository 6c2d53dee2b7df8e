/*
 * Activity screen that shows one layout. hasPermission and formatHeader return constants whatever
 * their input, and onCreate calls formatHeader before setting the content view.
 */
package junk3.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class HeaderActivity extends Activity {

    public static boolean hasPermission() {
        return true;
    }

    /**
     * Ignores both arguments, so the same string comes back for any value and count.
     */
    public static String formatHeader(float value, int count) {
        return "yrqypq";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HeaderActivity.formatHeader(0.49314165f, -1637015345);
        setContentView(R.layout.junk3_jiath7_cfdcbsmepuj42_activity_xovsnnpq7);
    }
}
