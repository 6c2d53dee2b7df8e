/*
 * Activity that calls deriveSeedValue, which returns one fixed long for any level, and then
 * inflates its layout, keeping no result from the call.
 */
package junk4.don2.aidaqrxshksn2;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Dgiqikbgu1Activity extends Activity {

    public static long deriveSeedValue(float level) {
        return -1006725318847725832L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveSeedValue(0.47989625f);
        setContentView(R.layout.junk4_don2_aidaqrxshksn2_activity_dgiqikbgu1);
    }
}
