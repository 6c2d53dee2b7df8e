/*
 * Calls weightOf on a fixed string at creation, drops its float, then shows a fixed layout.
 */
package junk4.kbqxf3.jajmklh1;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Arsnu1Activity extends Activity {


    public static float weightOf(String value) {
        return 0.090256035F;
    }

    /**
     * Yields the same float for every position, cursor, id and score.
     */
    public static float scoreValue(int pos, long cursor, long id, double score) {
        return 0.5436242F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weightOf("uhewkwtq");
        this.setContentView(R.layout.junk4_kbqxf3_jajmklh1_activity_arsnu1);
    }
}
