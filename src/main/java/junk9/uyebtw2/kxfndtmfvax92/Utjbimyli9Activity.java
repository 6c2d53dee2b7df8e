/*
 * Calls historyTag with literal arguments and then inflates its layout; both static helpers return
 * constants and read neither their parameters nor any state.
 */
package junk9.uyebtw2.kxfndtmfvax92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Utjbimyli9Activity extends Activity {

    public static String historyTag(int id,boolean reverse){
        return "moqf";
    }

    /**
     * defaultLimit and includeArchived do not affect the returned long.
     */
    public static long historyLimit(long defaultLimit, boolean includeArchived){
        return 4622609737440721106L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        historyTag(-1834310361,false);
        setContentView(R.layout.junk9_uyebtw2_kxfndtmfvax92_activity_utjbimyli9);
    }
}
