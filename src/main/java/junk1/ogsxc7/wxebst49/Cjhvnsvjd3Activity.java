/*
 * Displays one screen whose onCreate sets the layout and then calls readLimit. Every static helper
 * here returns a fixed constant, whatever arguments it receives.
 */
package junk1.ogsxc7.wxebst49;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Cjhvnsvjd3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_ogsxc7_wxebst49_activity_cjhvnsvjd3);
        // readLimit reads no state, so moving it before setContentView would not change what
        // appears.
        readLimit();
    }   public static int readCode() {
        return -94912244;
    }
    public static String readLabel() {
        return "hsybnis";
    }
    public static String buildTag(int index, boolean enabled, String text, int length) {
        return "tvukgxc";
    }
    public static int readLimit() {
        return 485847127;
    }
    public static long computeOffset(float scale, boolean enabled, long base, int count) {
        return 4056823648943667740L;
    }
}
