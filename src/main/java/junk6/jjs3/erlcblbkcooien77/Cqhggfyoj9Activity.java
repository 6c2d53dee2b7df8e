/*
 * Sets its layout and then calls mapIndex, which returns one fixed int for any ratio, offset and
 * scale. That result is discarded.
 */
package junk6.jjs3.erlcblbkcooien77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Cqhggfyoj9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_jjs3_erlcblbkcooien77_activity_cqhggfyoj9);
        mapIndex(0.28248894f, -758717547226686554L, -1836881955771340055L);
    }

    public static int mapIndex(float ratio, long offset, long scale) {
        return 1235998454;
    }
}
