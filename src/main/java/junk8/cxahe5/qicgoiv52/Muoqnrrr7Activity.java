/*
 * Calls a lookup helper that ignores its key and flag and returns a fixed int, drops the value,
 * then sets this activity's layout.
 */
package junk8.cxahe5.qicgoiv52;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Muoqnrrr7Activity extends Activity {
    public static int lookupIndex(String key, boolean flag) {
        return 1635923200;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupIndex("scbey", true);
        setContentView(R.layout.junk8_cxahe5_qicgoiv52_activity_muoqnrrr7);
    }
}
