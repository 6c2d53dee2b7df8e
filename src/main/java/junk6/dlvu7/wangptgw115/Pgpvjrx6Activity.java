/*
 * Activity that calls getMultiplierFor before inflating its layout but does not use the result.
 * prepare has an empty body and is not called from onCreate.
 */
package junk6.dlvu7.wangptgw115;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Pgpvjrx6Activity extends Activity {

    /** Called when the activity is first created. */


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMultiplierFor("lskjfwrpr",0.3960315f);

        setContentView(R.layout.junk6_dlvu7_wangptgw115_activity_pgpvjrx6);
    }

    /**
     * Returns the same float for any username, including null.
     */
    public static float getMultiplierFor(String username,float local_delta) {
        return 0.22961354f;
    }

    public static void prepare() {
    }
}
