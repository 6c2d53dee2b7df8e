/*
 * An Activity that calls selectUnit with a string before inflating its layout; its two static
 * methods return fixed values.
 */
package junk6.evwhk2.kvgiabxavjtxpp105;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Htbwnl12Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        selectUnit("cqesq");
        setContentView(R.layout.junk6_evwhk2_kvgiabxavjtxpp105_activity_htbwnl12);
    }

    /**
     * Yields true for any string, null included.
     */
    public static boolean selectUnit(String messageText) {
        return true;
    }

    public static double unitRatio(boolean z) {
        double ratio = 0.110110183178875;
        return ratio;
    }
}
