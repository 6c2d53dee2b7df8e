/*
 * Activity that calls buildShareMessage once, ignores the message, and sets its layout.
 * hashShareTarget is not called here.
 */
package junk5.nlq8.wuranwqoo99;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Lqplulwf2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildShareMessage(-151536909, 5026356922801151043L, 0.97649366F, -2134213184);
        setContentView(R.layout.junk5_nlq8_wuranwqoo99_activity_lqplulwf2);
    }

    public static String buildShareMessage(int dateMs, long bitmap, float type, int orientation) {
        return "dtx";
    }

    /**
     * Returns one constant for any inputs, so distinct targets all map to the same code.
     */
    public static int hashShareTarget(String lotId, float format, String orientation) {
        return -389681614;
    }
}
