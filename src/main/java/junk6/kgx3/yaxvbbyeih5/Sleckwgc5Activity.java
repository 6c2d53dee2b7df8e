/*
 * Screen that calls start and then inflates its layout. start, update and reset all have empty
 * bodies, so they change nothing and can run in any order.
 */
package junk6.kgx3.yaxvbbyeih5;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Sleckwgc5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        start(-8171754439910794269L, -1900351659);
        setContentView(R.layout.junk6_kgx3_yaxvbbyeih5_activity_sleckwgc5);
    }

    public static void reset() {
    }

    public static void update(float factor, long id, int count) {
    }

    public static void start(long id, int count) {
    }
}
