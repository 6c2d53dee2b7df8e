/*
 * Android screen that inflates its layout on creation and then calls recordHistoryEntry; the
 * helpers ignore their arguments, one returning a fixed weight and the other doing nothing.
 */
package junk7.basic.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class HistoryEntryActivity extends Activity {

    public static float getHistoryWeight(boolean reverse, int end) {
        
        return 0.59217536f;
    }

    public static void recordHistoryEntry(double start, int endOffset, double timeEnd) {

    }




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_qsde2_ceitoj44_activity_umbmst2);
        HistoryEntryActivity.recordHistoryEntry(0.7043858610004874, -445781983, 0.459965664132978);
    }


}
