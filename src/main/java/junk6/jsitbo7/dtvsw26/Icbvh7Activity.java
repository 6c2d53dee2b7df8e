/*
 * Screen that calls prefix, which returns the same string for any int, and then inflates its
 * layout.
 */
package junk6.jsitbo7.dtvsw26;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Icbvh7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        prefix(-702369952);
        setContentView(R.layout.junk6_jsitbo7_dtvsw26_activity_icbvh7);
    }

    public static String prefix(int value) {
        String result = "ini"; return result;
    }
}
