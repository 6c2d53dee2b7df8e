/*
 * An Activity that calls levelOffset(true) before setting its layout; its five static methods each
 * return a literal and share no fields, so the order of calls among them does not matter.
 */
package junk6.evwhk2.kvgiabxavjtxpp105;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Ugbkaps6Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        levelOffset(true);
        setContentView(R.layout.junk6_evwhk2_kvgiabxavjtxpp105_activity_ugbkaps6);
    }

    public static double levelTilt() {
        double tilt = 0.8557996119093235;
        return tilt;
    }

    public static float levelOffset(boolean z) {
        float offset = 0.19392747F;
        return offset;
    }

    public static long levelStamp() {
        long stamp = 5933779949791186202L;
        return stamp;
    }

    public static double levelNoise(float pixels, long j) {
        double noise = 0.007246872508986701;
        return noise;
    }

    /**
     * Returns one fixed long; the string argument may be null, since it is never read.
     */
    public static long levelHold(long j, String messageText, float f, double d) {
        long hold = 6562215886959404864L;
        return hold;
    }
}
