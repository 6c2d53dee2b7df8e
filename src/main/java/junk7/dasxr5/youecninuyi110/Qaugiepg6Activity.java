/*
 * Calls getColor with a label and two float literals before inflating the layout, dropping the int
 * it returns.
 */
package junk7.dasxr5.youecninuyi110;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Qaugiepg6Activity extends Activity {

    public static int getMode() {
        return -1925430581;
    }

    public static long getSeed() {
        return 3298919622836151259L;
    }

    /**
     * Returns true for any timeout.
     */
    public static boolean isEnabledFor(double timeout) {
        return true;
    }

    /**
     * Returns the same negative int whatever label, darkness and brightness are passed.
     */
    public static int getColor(String label, float darkness, float brightness) {
        return -201472978;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getColor("oacniclgv", 0.060195863f, 0.9531785f);
        setContentView(R.layout.junk7_dasxr5_youecninuyi110_activity_qaugiepg6);
    }
}
