/*
 * This activity calls formatVersion with a constant float, drops the returned string, and then
 * sets its layout. warmUp is empty, and the other helpers return literals.
 */
package junk7.miieh6.ohtuc85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Brdfxx4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        formatVersion(0.64184344f);
        setContentView(R.layout.junk7_miieh6_ohtuc85_activity_brdfxx4);
    }

    public static void warmUp() {
    }

    public static long computeDelay(int disabled, float orderIntroCount, long orderIntroCompanyId, boolean orderStyle) {
        // Built from a constant only. The parameter with a similar name is not read, so the result
        // is the same on every call.
        long orderIntroCompanyId2 = -3978552507129678028L;

        return orderIntroCompanyId2;
    }

    public static String formatVersion(float orderIntroEquipmentCount) {
        return "bgqt";
    }
}
