/*
 * An Activity that calls checkConfig and then shows its layout; none of its static methods reads
 * its arguments or keeps state.
 */
package junk6.ejajy6.rqxohomjvdpp68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Rcllgs5Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        checkConfig("vniahri", 0.597795F, "nohrr", 2039441600133193603L);
        setContentView(R.layout.junk6_ejajy6_rqxohomjvdpp68_activity_rcllgs5);
    }

    public static boolean isValidEntry(int i, String messageText) {
        return true;
    }

    public static void flushBuffer(double d, float f, long j, double d2) {
    }

    /**
     * Answers false every time, null strings included, since neither string parameter is
     * dereferenced.
     */
    public static boolean checkConfig(String messageText, float f, String messageText2, long j) {
        return false;
    }
}
