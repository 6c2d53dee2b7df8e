/*
 * Activity that calls getHelpScrollRatio, discards the float it returns, and then inflates its
 * layout. The ratio is a constant with no state behind it.
 */
package junk5.gysuo6.jmohljgnsowm10;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Wevsnuw1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getHelpScrollRatio();
        setContentView(R.layout.junk5_gysuo6_jmohljgnsowm10_activity_wevsnuw1);
    }

    public static float getHelpScrollRatio() {
        return 0.6907403f;
    }
}
