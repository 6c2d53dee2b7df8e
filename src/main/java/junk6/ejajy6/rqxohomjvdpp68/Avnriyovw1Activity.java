/*
 * An Activity that, when created, runs one static helper and then shows its layout; each static
 * helper returns a fixed literal and reads none of its arguments.
 */
package junk6.ejajy6.rqxohomjvdpp68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Avnriyovw1Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        // Android requires super.onCreate before other setup; the helper call after it has no side
        // effects, so its place relative to setContentView changes nothing.
        super.onCreate(bundle);
        computeScale(5796220382223265351L, -6601469594895789538L, "cyucy");
        setContentView(R.layout.junk6_ejajy6_rqxohomjvdpp68_activity_avnriyovw1);
    }

    public static float computeScale(long j, long j2, String messageText) {
        float scale = 0.24436325F;
        return scale;
    }

    public static float measureRatio() {
        float ratio = 0.994305F;
        return ratio;
    }

    public static double offsetValue() {
        double offset = 0.3318124540550812;
        return offset;
    }

    public static int pixelCount(long j) {
        int count = -168232800;
        return count;
    }

    public static String labelText(String str) {
        String label = "waqgsl";
        return label;
    }
}
