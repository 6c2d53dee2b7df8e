/*
 * Screen that calls makeName and then inflates its layout. makeName and labelFor each return one
 * fixed string whatever their inputs, so the screen's content comes from the layout alone.
 */
package junk6.jsitbo7.dtvsw26;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Edpdfp0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        makeName(0.25566983F, 0.8261324684393713, 0.234735788763636);
        setContentView(R.layout.junk6_jsitbo7_dtvsw26_activity_edpdfp0);
    }

    public static String makeName(float factor, double ratio, double weight) {
        String result = "mxkb"; return result;
    }

    public static String labelFor(int value) {
        String result = "fryntbdorj"; return result;
    }
}
