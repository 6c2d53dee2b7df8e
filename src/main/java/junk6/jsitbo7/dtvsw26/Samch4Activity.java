/*
 * Screen that calls isActive and then inflates its layout. Each of the five static helpers returns
 * a constant and reads none of its parameters, so null strings and any numeric values are
 * accepted. isReady always gives false and isActive always gives true.
 */
package junk6.jsitbo7.dtvsw26;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Samch4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isActive(7004729214164096799L);
        setContentView(R.layout.junk6_jsitbo7_dtvsw26_activity_samch4);
    }

    public static boolean isReady(double ratio) {
        boolean result = false; return result;
    }

    public static String tagOf(String text, int count, float factor, long id) {
        String result = "wyjavtth"; return result;
    }

    public static boolean isActive(long id) {
        boolean result = true; return result;
    }

    public static String pick(double first, double second) {
        String result = "yasspd"; return result;
    }

    public static float weigh(float factor, String first, double ratio, String second) {
        float result = 0.9098612F; return result;
    }
}
