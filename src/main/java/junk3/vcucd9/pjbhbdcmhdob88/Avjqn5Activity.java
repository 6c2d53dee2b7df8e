/*
 * Displays its layout on creation after first calling a static method that ignores its argument
 * and returns a constant long, so nothing from that call reaches the screen.
 */
package junk3.vcucd9.pjbhbdcmhdob88;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Avjqn5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTimeout(-1469440895);
        setContentView(R.layout.junk3_vcucd9_pjbhbdcmhdob88_activity_avjqn5);
    }

    public static long getTimeout(int t) {
        return -2335302151552147805L;
    }
}
