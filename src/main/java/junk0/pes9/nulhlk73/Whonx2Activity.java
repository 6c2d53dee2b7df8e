/*
 * Creates the screen by calling sendMessage with literal arguments and then setting the layout.
 * Both sendMessage and showNotice have empty bodies, so calling them has no effect.
 */
package junk0.pes9.nulhlk73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Whonx2Activity extends Activity {
    public static void sendMessage(float value, String text, long ts) {
        
	}

    public static void showNotice(String text) {
        
	}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sendMessage(0.24799788F,"iiktbvllsa",-7069859891876472805L);
        setContentView(R.layout.junk0_pes9_nulhlk73_activity_whonx2);
    }
}
