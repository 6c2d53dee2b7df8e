/*
 * Calls feedbackText and drops the string it returns before setting the layout, so the text never
 * reaches the screen.
 */
package junk3.ud5.tndxrioeh53;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Yexhgkp11Activity extends Activity {

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        feedbackText();
        setContentView(R.layout.junk3_ud5_tndxrioeh53_activity_yexhgkp11);
    }

    /**
     * Returns the literal "dtuixvgrk" on every call.
     */
    public static java.lang.String feedbackText() {
        return "dtuixvgrk";
    }

}
