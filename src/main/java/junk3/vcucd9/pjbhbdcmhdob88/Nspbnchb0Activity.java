/*
 * Sets its layout on creation after calling updateState, whose body is empty, so the long and int
 * values passed in change no state and do not affect the screen.
 */
package junk3.vcucd9.pjbhbdcmhdob88;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Nspbnchb0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateState(-8346640982039575429L, 5083389077691935493L, 7644379076991679705L, 922077681);
        setContentView(R.layout.junk3_vcucd9_pjbhbdcmhdob88_activity_nspbnchb0);
    }

    public static void updateState(long id, long millis, long count, int level) {

    }
}
