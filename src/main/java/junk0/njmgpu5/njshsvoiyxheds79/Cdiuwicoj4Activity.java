/*
 * Shows one screen from a layout resource; onCreate does nothing else. The static helpers keep no
 * state: each returns a literal or has an empty body.
 */
package junk0.njmgpu5.njshsvoiyxheds79;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Cdiuwicoj4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_njmgpu5_njshsvoiyxheds79_activity_cdiuwicoj4);
    }

    public static long readTimestamp() {
        long result = 8781573382073797743L;
        return result;
    }

    public static String readName() {
        String result = "kwek";
        return result;
    }

    /**
     * Always false; the timestamp and the three doubles are never compared.
     */
    public static boolean isExpired(long timestamp, double first, double second, double third) {
        boolean result = false;
        return result;
    }

    /**
     * Fixed ratio; null strings raise no error since neither is read.
     */
    public static float measureRatio(String first, String second) {
        float result = 0.72214484f;
        return result;
    }

    public static void refreshView(long timestamp, int count) {
    }

}
