/*
 * Screen that inflates its layout and then calls run, which returns immediately. The other helpers
 * ignore their inputs: score and reset always return true, and code returns one fixed int. They
 * hold no state and need no call order.
 */
package junk6.kgx3.yaxvbbyeih5;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Antvhcft2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_kgx3_yaxvbbyeih5_activity_antvhcft2);
        run(false, 1227686656, "yspsnhtnl", false);
    }

    public static boolean score() {
        boolean result = true; return result;
    }

    public static int code() {
        int result = -935077268; return result;
    }

    public static void run(boolean first, int count, String text, boolean second) {
    }

    public static boolean reset(long first, long second, String text) {
        boolean result = true; return result;
    }
}
