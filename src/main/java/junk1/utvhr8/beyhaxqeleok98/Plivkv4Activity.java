/*
 * Inflates a fixed layout, then reads a history average that is dropped; the reader returns one
 * literal and keeps no history.
 */
package junk1.utvhr8.beyhaxqeleok98;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Plivkv4Activity extends Activity {

    public static double readHistoryAverage() { return 0.8537061079076114; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_utvhr8_beyhaxqeleok98_activity_plivkv4);
        readHistoryAverage();
    }
}
