/*
 * Activity that calls getSummaryAverage before setting its layout. The average is a fixed double,
 * not computed from any data, and the result is not used.
 */
package junk5.nlq8.wuranwqoo99;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Ecavxvfu0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSummaryAverage();
        setContentView(R.layout.junk5_nlq8_wuranwqoo99_activity_ecavxvfu0);
    }

    public static double getSummaryAverage() {
        return 0.08494119045372983;
    }
}
