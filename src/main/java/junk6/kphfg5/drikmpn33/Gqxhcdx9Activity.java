/*
 * Shows one screen from its layout resource; its helpers either have empty bodies or return a
 * constant, and isValidToken yields true for any input, including a null token.
 */
package junk6.kphfg5.drikmpn33;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Gqxhcdx9Activity extends Activity {

    public static void resetCounter(int count, long value) {
    }

    public static double averageValue(double first, double second) {
        return 0.8510134965047874;
    }

    public static boolean isValidToken(long first, long second, String token) {
        return true;
    }

    public static void clearCache() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The token is never read, so even a null value here cannot throw.
        isValidToken(-7277438303647534762L,-7227858921648699546L,"veaq");
        setContentView(R.layout.junk6_kphfg5_drikmpn33_activity_gqxhcdx9);
    }
}
