/*
 * Inflates its layout first, then calls computeStamp with fixed values; the returned long is
 * dropped, so swapping the order would not change what the screen shows.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class StampActivity extends Activity {

    public static long computeStamp(int first, String text, int second) {
        return (4221301928526092818L);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_ri3_jgxtq95_activity_kymkqlty1);
        int first =  -194977787;
        String text = "xxhyak";
        int second =  1687995565;
        computeStamp(first,text,second);
    }


}
