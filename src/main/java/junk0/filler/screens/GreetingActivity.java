/*
 * Activity that calls getGreeting, drops the returned string, and then inflates its layout as the
 * screen content.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class GreetingActivity extends Activity {

    /**
     * Returns the same string literal on every call.
     */
    public static String getGreeting() {
        return "cxcxpigupv";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GreetingActivity.getGreeting();
        setContentView(R.layout.junk0_clm4_svxsekndikn63_activity_rvsudj7);
    }
}
