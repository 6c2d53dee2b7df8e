/*
 * This activity calls hashName on a string literal and ignores the result before setting its
 * layout.
 */
package junk7.miieh6.ohtuc85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Wreocgw8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        hashName("kmfaftylre");
        setContentView(R.layout.junk7_miieh6_ohtuc85_activity_wreocgw8);
    }

    /**
     * No hashing takes place: any string, null included, yields the same long, and getSequence
     * likewise returns a fixed long.
     */
    public static long hashName(String totalRate) {
        return -8096594164679130410L;
    }

    public static long getSequence() {
        return -1330314345104656731L;
    }
}
