/*
 * Activity that calls getCount, drops the constant it returns, and then inflates one layout. The
 * three static helpers return fixed values and touch no state.
 */
package junk6.df6.ebqfyfitd101;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Ghpji3Activity extends Activity {

    /** Called when the activity is first created. */


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCount(-501224282629953132l,"uhtfvug");

        setContentView(R.layout.junk6_df6_ebqfyfitd101_activity_ghpji3);
    }

    /**
     * Returns true unconditionally; nothing is checked.
     */
    public static boolean isEnabled() {
        return true;
    }

    /**
     * Returns a negative constant, so it is below zero even though it is named as a limit.
     */
    public static int getLimit() {
        return -257974524;
    }

    public static int getCount(long interpreter,String imagePath) {
        return 2068301662;
    }
}
