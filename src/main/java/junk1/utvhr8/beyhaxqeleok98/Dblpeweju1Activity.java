/*
 * Inflates a fixed layout, then calls a grid check whose answer is dropped; both checks return
 * false.
 */
package junk1.utvhr8.beyhaxqeleok98;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Dblpeweju1Activity extends Activity {

    public static boolean isGridVisible(boolean flag) { return false; }

    /**
     * Neither the ratio nor the number is read.
     */
    public static boolean isGridAligned(float ratio, int number) { return false; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_utvhr8_beyhaxqeleok98_activity_dblpeweju1);
        isGridAligned(0.21243072f, -519142352);
    }
}
