/*
 * Sets the content view and then calls updateVolume with literal arguments. Its body is empty, so
 * the call changes nothing.
 */
package junk7.dasxr5.youecninuyi110;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Vacalngrb8Activity extends Activity {

    public static void updateVolume(double amount, boolean enabled) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_dasxr5_youecninuyi110_activity_vacalngrb8);
        updateVolume(0.7393281726296955, true);
    }
}
