/*
 * Opens one screen: onCreate passes a fixed id and level to storeLevel, whose empty body keeps
 * nothing, before setting the layout.
 */
package junk1.ogsxc7.wxebst49;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Nodhnxpo0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        storeLevel(-1307336007554440258L, 0.63780046f);
        setContentView(R.layout.junk1_ogsxc7_wxebst49_activity_nodhnxpo0);
    }   public static void storeLevel(long id, float level) {
    }
    public static long hashKey(String first, String second) {
        // hashKey never reads its strings, so it returns the same long for any pair, nulls
        // included.
        return -4946961997699599898L;
    }
    public static int computeTotal(int count, double first, double second) {
        return 151396437;
    }
}
