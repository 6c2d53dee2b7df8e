/*
 * Displays one screen: onCreate calls prepareState, whose body is empty, before setting the
 * layout, so no state is prepared ahead of the views.
 */
package junk1.puovw3.bhvhigag60;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Dixxujebd8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepareState();
        setContentView(R.layout.junk1_puovw3_bhvhigag60_activity_dixxujebd8);
    }   public static void prepareState() {
    }
    public static int readSize(boolean enabled, long limit) {
        // readSize, readSeed, computeHash and lookupId each return a fixed number, so lookupId
        // gives the same id for any name.
        return -1051384995;
    }
    public static long readSeed() {
        return 6040843760945118879L;
    }
    public static long computeHash(double value) {
        return -374570293463122759L;
    }
    public static int lookupId(String name) {
        return -2038454357;
    }
}
