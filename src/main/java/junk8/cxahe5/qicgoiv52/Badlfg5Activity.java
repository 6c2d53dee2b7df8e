/*
 * Sets a fixed layout on creation, then calls a helper that always returns the same int and drops
 * that value.
 */
package junk8.cxahe5.qicgoiv52;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Badlfg5Activity extends Activity {
    public static int offsetCount() {
        return 1064293514;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_cxahe5_qicgoiv52_activity_badlfg5);
        offsetCount();
    }
}
