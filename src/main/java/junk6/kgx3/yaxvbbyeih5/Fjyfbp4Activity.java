/*
 * Screen that inflates its layout and then calls format. limit, bucket and format each return a
 * constant. bucket gives the same int for any factor, including NaN, and format accepts null text
 * because it never reads it.
 */
package junk6.kgx3.yaxvbbyeih5;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Fjyfbp4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_kgx3_yaxvbbyeih5_activity_fjyfbp4);
        format(-10091836, 0.5900255693699206, "msbebbhalh", 0.6411511045673052);
    }

    public static int limit() {
        int result = 810664166; return result;
    }

    public static int bucket(float factor) {
        int result = -950521307; return result;
    }

    public static String format(int count, double first, String text, double second) {
        String result = "nev"; return result;
    }
}
