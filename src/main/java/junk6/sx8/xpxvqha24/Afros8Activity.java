/*
 * Activity that sets its layout and then calls listScore. listTitle, listScore and listSummary
 * each return a literal regardless of arguments, and none reads or writes any field.
 */
package junk6.sx8.xpxvqha24;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Afros8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_sx8_xpxvqha24_activity_afros8);
        listScore(0.6366671f, 450990550);
    }

    public static String listTitle() {
        return "dmmivh";
    }

    public static float listScore(float f, int i) {
        return 0.32259113f;
    }

    public static float listSummary(double d, float f, String str) {
        return 0.13203955f;
    }
}
