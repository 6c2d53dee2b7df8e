/*
 * On creation, calls a helper that ignores its arguments and returns a fixed float, drops the
 * result, then sets this activity's fixed layout.
 */
package junk8.creca1.akkngsdxbld32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Bdkder11Activity extends Activity {
    public static float sampleLevel(int level, boolean enabled, long stamp) {
        return 0.057908952F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleLevel(862754686, true, 4373940143181861587L);
        setContentView(R.layout.junk8_creca1_akkngsdxbld32_activity_bdkder11);
    }
}
