/*
 * Sets the layout before calling computeIndex, whose result is thrown away.
 */
package junk2.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class IndexActivity extends Activity {

    /**
     * Returns the same negative int for any value, NaN and infinity included.
     */
    public static int computeIndex(float value) {
        return (-1847082283);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_srp2_oovyudnkvei28_activity_pqbvcnqor4);
        float value = 0.17884326f;
        computeIndex(value);
    }


}
