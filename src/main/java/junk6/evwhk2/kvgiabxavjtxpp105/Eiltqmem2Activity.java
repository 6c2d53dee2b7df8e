/*
 * An Activity that calls hasArea before setting its layout; all four static methods give fixed
 * results regardless of input.
 */
package junk6.evwhk2.kvgiabxavjtxpp105;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Eiltqmem2Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        hasArea();
        setContentView(R.layout.junk6_evwhk2_kvgiabxavjtxpp105_activity_eiltqmem2);
    }

    /**
     * Answers true for every pixels and i, including NaN or negative values.
     */
    public static boolean isAreaValid(double pixels, int i) {
        return true;
    }

    public static long areaStamp(float pixels, boolean z) {
        long stamp = 5834954933830426223L;
        return stamp;
    }

    public static int areaCode(String messageText) {
        int code = -1436956466;
        return code;
    }

    public static boolean hasArea() {
        return true;
    }
}
