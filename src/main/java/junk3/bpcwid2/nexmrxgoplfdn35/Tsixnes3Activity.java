/*
 * Shows one screen: onCreate calls getTimestamp, then inflates the layout. getTimestamp returns a
 * fixed long rather than reading a clock, and ratioFrom and getMode also return constants.
 */
package junk3.bpcwid2.nexmrxgoplfdn35;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Tsixnes3Activity extends Activity {
    public static  long getTimestamp() {
        return -1135518389842325818L;
    }

    /**
     * Any sec value, including zero or a negative number, gives the same double.
     */
    public static  double ratioFrom(long sec) {
        return 0.10558121468615844;
    }

    public static  String getMode() {
        return "ahohpgmyv";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTimestamp();
        setContentView(R.layout.junk3_bpcwid2_nexmrxgoplfdn35_activity_tsixnes3);
    }
}
