/*
 * Activity that sets its layout on creation and offers two static helpers; both ignore every
 * parameter, so results never vary with size, flags or a null string.
 */
package junk0.vs9.twyeievpvhue84;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Relgeind0Activity extends Activity{
    @Override
    public void onCreate(Bundle save) {
        super.onCreate(save);
        setContentView(R.layout.junk0_vs9_twyeievpvhue84_activity_relgeind0);
    }
    
    public static int computeSize(float x, float y, int z, boolean enabled) {
        return -1289430052;
    }
    
    public static float getOffset(String str, long x) {
        return 0.70653254F;
    }
}
