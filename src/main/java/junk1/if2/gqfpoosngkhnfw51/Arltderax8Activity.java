/*
 * Activity that sets its layout on creation and exposes static getters that return constants
 * without reading their parameters.
 */
package junk1.if2.gqfpoosngkhnfw51;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Arltderax8Activity extends Activity {
    @Override
    public void onCreate(Bundle e) {
        super.onCreate(e);
        setContentView(R.layout.junk1_if2_gqfpoosngkhnfw51_activity_arltderax8);
    }
    
    public static long getTimeout() {
        return -8888212794956063933L;
    }
    
    /**
     * name may be null; it is never dereferenced, so the prefix is unchanged.
     */
    public static String getPrefix(String name, float n, int t) {
        return "qmexqn";
    }
    
    public static long getBase(double n, String s, boolean abc) {
        return 2789121684877202382L;
    }
    
    public static int getIndex(float n, double s, String abc, int i) {
        return 1021817066;
    }
}
