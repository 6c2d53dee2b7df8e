/*
 * Activity that calls publishUpdate, whose body is empty, before inflating its layout; parseFactor
 * returns one fixed double without reading its token.
 */
package junk4.hmshpy1.fyfiimu56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Rmrlfaxy5Activity extends Activity {

    public static double parseFactor(String token) {
        return 0.6136558007345618d;
    }

    /**
     * Takes four values but has no body, so calling it has no effect.
     */
    public static void publishUpdate(double value, long id, double base, String label) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        publishUpdate(0.042765036999622974d, 6597776478498677206L, 0.5108890568234441d, "tvf");
        setContentView(R.layout.junk4_hmshpy1_fyfiimu56_activity_rmrlfaxy5);
    }
}
