/*
 * onCreate calls buildMessage before setContentView and then inflates its layout. Both static
 * helpers ignore their arguments and return constants, so the order of calls has no effect on any
 * result.
 */
package junk3.filler.views;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class MessageActivity extends Activity {

    public static String buildMessage(double scale, float ratio, boolean flag) {
        return "sfai";
    }

    /**
     * Gives the same int for any flag, label or ratio; a null label is never read.
     */
    public static int selectBucket(boolean flag, String label, float ratio) {
        return 1717551577;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildMessage(0.6191006989042509d, 0.14768457f, false);
        setContentView(R.layout.junk3_tc3_rvdxlf7_activity_hcuyasd9);
    }

}
