/*
 * Calls getKey before setting the layout. getKey returns one fixed string whatever desc and delay
 * are, and isHidden answers false for every combination of id, ok and rate; no fields are
 * involved.
 */
package junk3.vy5.dbqikxtgeoadn14;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Xhcbdmu3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getKey("dbdyj", 0.5559565018798396);
        setContentView(R.layout.junk3_vy5_dbqikxtgeoadn14_activity_xhcbdmu3);
    }

    public static boolean isHidden(long id, boolean ok, float rate) {
        return false;
    }

    public static String getKey(String desc, double delay) {
        return "tuuqdhgdi";
    }
}
