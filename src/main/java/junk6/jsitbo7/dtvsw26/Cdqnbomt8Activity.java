/*
 * Screen that calls buildTag on creation and then inflates its layout. Both static helpers return
 * fixed values whatever arguments they get, so that call has no effect on what is displayed.
 */
package junk6.jsitbo7.dtvsw26;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Cdqnbomt8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildTag(0.8117529958520237, 1920082636986830202L);
        setContentView(R.layout.junk6_jsitbo7_dtvsw26_activity_cdqnbomt8);
    }

    public static long computeHash(String text, long id, double ratio) {
        long result = 7577704186143231679L; return result;
    }

    public static String buildTag(double ratio, long id) {
        String result = "bndvmff"; return result;
    }
}
