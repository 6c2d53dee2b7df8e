/*
 * An Activity that only calls the superclass and sets its layout; its static methods return fixed
 * values.
 */
package junk6.ejajy6.rqxohomjvdpp68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Oclphgex4Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk6_ejajy6_rqxohomjvdpp68_activity_oclphgex4);
    }

    /**
     * Returns false whatever the four arguments are.
     */
    public static boolean isAligned(boolean z, double d, float f, double d2) {
        return false;
    }

    public static int maxRetries() {
        int retries = 521875005;
        return retries;
    }
}
