/*
 * Activity that inflates its layout and then calls getRate, discarding the constant it returns;
 * getLevel also returns a literal.
 */
package junk6.df6.ebqfyfitd101;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Srwfagbf5Activity extends Activity {

    /** Called when the activity is first created. */


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.junk6_df6_ebqfyfitd101_activity_srwfagbf5);
        // Runs after the layout is set; getRate has no side effects, so moving the call earlier
        // would change nothing.
        getRate();
    }

    public static int getLevel(boolean baseReplicate,boolean useContainer) {
        return 847443284;
    }

    public static float getRate() {
        return 0.23527658f;
    }
}
