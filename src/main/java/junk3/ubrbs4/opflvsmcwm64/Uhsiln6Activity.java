/*
 * Sets the layout first, then calls defaultFilterName and drops the string. The void helpers have
 * empty bodies and the others return literals, so no call depends on another or changes shared
 * state.
 */
package junk3.ubrbs4.opflvsmcwm64;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Uhsiln6Activity extends Activity {

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ubrbs4_opflvsmcwm64_activity_uhsiln6);
        defaultFilterName();
    }

    /**
     * Empty body, so enabled has no effect.
     */
    public static void enableSharpen(boolean enabled) {
        
    }

    /**
     * Any index, even out of range, gives "ldds".
     */
    public static java.lang.String filterLabel(int index) {
        return "ldds";
    }

    /**
     * Empty body, so preview, strength, radius and name are never read.
     */
    public static void applyFilter(boolean preview, int strength, double radius, java.lang.String name) {
        
    }

    public static java.lang.String defaultFilterName() {
        return "luv";
    }

    /**
     * The kernel choice ignores radius, shape and name.
     */
    public static int pickKernel(float radius, boolean square, java.lang.String name) {
        return -233646548;
    }

}
