/*
 * Shows one screen from a layout resource after calling readTitle, whose string onCreate drops.
 */
package junk0.njmgpu5.njshsvoiyxheds79;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Utpsiixwl7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readTitle();
        setContentView(R.layout.junk0_njmgpu5_njshsvoiyxheds79_activity_utpsiixwl7);
    }

    public static String readTitle() {
        String result = "wjxohhcbl";
        return result;
    }

    /**
     * Empty body: no refresh is queued for any delay or ratio.
     */
    public static void scheduleRefresh(long delay, float ratio) {
    }

}
