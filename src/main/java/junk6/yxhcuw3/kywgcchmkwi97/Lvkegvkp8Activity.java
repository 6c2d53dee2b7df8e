/*
 * Inflates the layout and then calls getLevel, whose result is not kept. onCreate does not call
 * logMessage or getCode.
 */
package junk6.yxhcuw3.kywgcchmkwi97;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Lvkegvkp8Activity extends Activity {

    /**
     * Has an empty body, so neither code nor ctx is used.
     */
    public static void logMessage(int code, String ctx) {

    }

    public static double getLevel() {
        return 0.4990062381886483;
    }

    public static String getCode(float limit, int min) {
        return "mqo";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_yxhcuw3_kywgcchmkwi97_activity_lvkegvkp8);
        getLevel();
    }
}
