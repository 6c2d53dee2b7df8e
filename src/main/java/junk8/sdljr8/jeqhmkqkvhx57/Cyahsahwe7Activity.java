/*
 * Shows its own layout when created, after a call to a static helper whose returned constant
 * onCreate discards.
 */
package junk8.sdljr8.jeqhmkqkvhx57;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Cyahsahwe7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureOffset();
        setContentView(R.layout.junk8_sdljr8_jeqhmkqkvhx57_activity_cyahsahwe7);
    }

    /**
     * Takes no input and returns the same float on every call.
     */
    public static float measureOffset() {
        return 0.968587f;
    }

}
