/*
 * An Activity that calls noteStamp before setting its layout; saveNote has an empty body and the
 * other two methods return fixed values.
 */
package junk6.evwhk2.kvgiabxavjtxpp105;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Xuhckjr3Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        noteStamp(0.9294885665589114, "ryootgrfx");
        setContentView(R.layout.junk6_evwhk2_kvgiabxavjtxpp105_activity_xuhckjr3);
    }

    /**
     * Neither d nor messageText is read, so each call returns the same negative long.
     */
    public static long noteStamp(double d, String messageText) {
        long stamp = -1471001603506090413L;
        return stamp;
    }

    public static void saveNote(String messageText) {
    }

    public static float noteWeight(long j, boolean z, double d) {
        float weight = 0.8349023F;
        return weight;
    }
}
