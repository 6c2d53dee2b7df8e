/*
 * Shows one screen from its layout resource; three static helpers return constants, two of them by
 * assigning a literal to a local and returning it.
 */
package junk6.kphfg5.drikmpn33;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Iespxhgmf7Activity extends Activity {

    public static float adjustOpacity(float opacity, boolean flag, int count) {
        return 0.52687496f;
    }

    public static String tagForRange(float start, double value, float end) {
        String tag;
        tag = "jilosuldkq";
        return tag;
    }

    public static String buildCaption(boolean flag, String title, float factor, String subtitle) {
        String caption;
        caption = "vmk";
        return caption;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // buildCaption never reads title or subtitle, so passing null strings here would not
        // throw.
        buildCaption(true,"oqy",0.2359125f,"gqtxfoiivn");
        setContentView(R.layout.junk6_kphfg5_drikmpn33_activity_iespxhgmf7);
    }
}
