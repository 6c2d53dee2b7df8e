/*
 * An Activity that sets its layout and then calls shareLinks with four long values.
 */
package junk6.evwhk2.kvgiabxavjtxpp105;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Tabdlyss0Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk6_evwhk2_kvgiabxavjtxpp105_activity_tabdlyss0);
        shareLinks(-8496988284071022168L, -836472161790544369L, 5864726974200941365L, 4272300390919806929L);
    }

    public static boolean canShare(float pixels) {
        return false;
    }

    /**
     * The body is empty, so the call after setContentView has no effect on the displayed view.
     */
    public static void shareLinks(long j, long j2, long j3, long j4) {
    }
}
