/*
 * This activity sets its layout and then passes four constant arguments to a static method with an
 * empty body, so the call changes no state.
 */
package junk7.kd8.jgqbhgcqsnalpy13;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Bertk0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_kd8_jgqbhgcqsnalpy13_activity_bertk0);

        applyPreferences(-45841866, 0.7658839646188168, 1873768337, -1622370237);
    }

    public static void applyPreferences(int safeAreaRadius, double failureBoundsPatientId, int safeBoundsExamType, int failureAreaConclusion) {
    }
}
