/*
 * An Activity that calls a constant-returning static helper and then inflates its layout.
 */
package junk6.ejajy6.rqxohomjvdpp68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Fqsieicp2Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        smoothValue(0.09900367F, 0.9601559F, -1560406573, 4640352837607864975L);
        setContentView(R.layout.junk6_ejajy6_rqxohomjvdpp68_activity_fqsieicp2);
    }

    /**
     * Ignores f, f2, i and j and yields one fixed float, so callers get the same result on every
     * call.
     */
    public static float smoothValue(float f, float f2, int i, long j) {
        float smoothed = 0.34753072F;
        return smoothed;
    }

    public static int sampleCount() {
        int count = -1540120821;
        return count;
    }
}
