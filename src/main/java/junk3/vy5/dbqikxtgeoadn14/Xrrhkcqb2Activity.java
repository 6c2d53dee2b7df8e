/*
 * Sets the layout and then calls showNotice, whose body is empty, so nothing appears beyond the
 * layout for the two strings passed. getColor returns the same int for any c and v.
 */
package junk3.vy5.dbqikxtgeoadn14;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Xrrhkcqb2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_vy5_dbqikxtgeoadn14_activity_xrrhkcqb2);
        showNotice("pbswkp", "ersjgwoax");
    }

    public static int getColor(int c, long v) {
        return 1162564125;
    }

    public static void showNotice(String t, String m) {

    }
}
