/*
 * This activity calls readTimeout with a flag and a string, drops the returned long, and sets its
 * layout. readTimeout returns one literal whatever its inputs.
 */
package junk7.miieh6.ohtuc85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Vdshty2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readTimeout(false, "pblmq");
        setContentView(R.layout.junk7_miieh6_ohtuc85_activity_vdshty2);
    }

    public static long readTimeout(boolean region, String regionRequestSize) {
        return -7056924638077477485L;
    }
}
