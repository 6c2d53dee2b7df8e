/*
 * onCreate calls guideText with a fixed progress, topic and scale, discards the text, then sets
 * the layout.
 */
package junk3.ud5.tndxrioeh53;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Sxraiptai6Activity extends Activity {

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        guideText(0.5545476919498108, "mfeqckbfr", 0.94391906F);
        setContentView(R.layout.junk3_ud5_tndxrioeh53_activity_sxraiptai6);
    }

    /**
     * Returns "ccmys" for any progress, topic or scale.
     */
    public static java.lang.String guideText(double progress, java.lang.String topic, float scale) {
        return "ccmys";
    }

    /**
     * Empty body; start, page and end are not read.
     */
    public static void showGuide(double start, int page, double end) {
        
    }

}
