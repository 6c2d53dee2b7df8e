/*
 * Calls readBias once at creation, drops the double it returns, and shows a fixed layout. The
 * remaining helpers either return constants or do nothing.
 */
package junk4.kbqxf3.jajmklh1;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Upsype8Activity extends Activity {


    public static double readBias(float value) {
        return 0.32864975014773146;
    }

    public static int maxRetries() {
        return 1691944459;
    }

    /**
     * Empty body, so nothing is written for any text.
     */
    public static void logMessage(String text) {
    }

    public static String titleFor(long weight) {
        return "ifti";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readBias(0.49760574F);
        this.setContentView(R.layout.junk4_kbqxf3_jajmklh1_activity_upsype8);
    }
}
