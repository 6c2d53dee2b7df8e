/*
 * Android screen that calls resetTimer and then sets its layout; resetTimer is empty, while
 * computeSize and computeScore return constants, ignoring their arguments.
 */
package junk5.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class TimerActivity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Empty call, so the stamp passed here is never read.
        resetTimer(-2411733868353131110L);
        setContentView(R.layout.junk5_ewvfbc4_ibqjrou103_activity_ewunlw4);
    }

    public static int computeSize(boolean flag) {
        return -315020708;
    }

    public static void resetTimer(long stamp) {
    }

    public static float computeScore(String text, int count) {
        return 0.65631104f;
    }
}
