/*
 * Opens one screen: onCreate runs the base setup, calls readStamp, which returns a fixed long
 * without touching state, then sets the layout.
 */
package junk1.ogsxc7.wxebst49;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Gtkefltr4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readStamp();
        setContentView(R.layout.junk1_ogsxc7_wxebst49_activity_gtkefltr4);
    }   public static long readStamp() {
        return 4515794005973743073L;
    }
}
