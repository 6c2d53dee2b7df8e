/*
 * Activity that inflates its layout and then calls clearBuffers, which returns at once;
 * readTimestamp returns one fixed long whenever it is called.
 */
package junk4.djv8.rjxyudoyjdrmm83;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Uuckjvik5Activity extends Activity {

    public static void clearBuffers() {
        return;
    }

    public static long readTimestamp() {
        return 8902690758702921551L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_djv8_rjxyudoyjdrmm83_activity_uuckjvik5);
        clearBuffers();
    }
}
