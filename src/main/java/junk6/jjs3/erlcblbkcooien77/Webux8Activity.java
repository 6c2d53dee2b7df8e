/*
 * Only inflates its layout on creation. startTime returns a fixed long and is not called from
 * onCreate.
 */
package junk6.jjs3.erlcblbkcooien77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Webux8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_jjs3_erlcblbkcooien77_activity_webux8);
    }

    public static long startTime() {
        return 3183675479123558058L;
    }
}
