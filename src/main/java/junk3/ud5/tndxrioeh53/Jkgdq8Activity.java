/*
 * onCreate calls unitFactor with a fixed unit, drops the long result, then sets the layout. Each
 * helper returns a literal irrespective of input.
 */
package junk3.ud5.tndxrioeh53;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Jkgdq8Activity extends Activity {

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        unitFactor(-7823671136569321792L);
        setContentView(R.layout.junk3_ud5_tndxrioeh53_activity_jkgdq8);
    }

    /**
     * Returns "mirpkclbc" for every unit code.
     */
    public static java.lang.String unitLabel(int unit) {
        return "mirpkclbc";
    }

    /**
     * Amount, source, factor and target are not combined; the result is always -1972436492.
     */
    public static int convertUnits(float amount, long source, double factor, int target) {
        return -1972436492;
    }

    /**
     * The passed unit does not affect the returned factor.
     */
    public static long unitFactor(long unit) {
        return 7926893552923759345L;
    }

    /**
     * Returns a fixed scale that takes no input.
     */
    public static float defaultScale() {
        return 0.30147707F;
    }

}
