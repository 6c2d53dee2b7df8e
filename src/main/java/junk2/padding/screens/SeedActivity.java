/*
 * Inflates its layout after calling computeSeed with fixed text and count and dropping the long;
 * applyDelay is empty, and isVisible and getFactor return constants regardless of input.
 */
package junk2.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class SeedActivity extends Activity {

    public static void applyDelay(int count, long delay) {
    }

    public static boolean isVisible(float factor, int count, boolean flag) {
        boolean result = true;
        return result;
    }

    public static float getFactor(int first, int second) {
        return (0.21772057f);
    }

    /**
     * Returns the same long for any text, including null, and any count.
     */
    public static long computeSeed(String text, int count) {
        return (1609280577545748273L);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String text = "rfxm";
        int count =  1210202874;
        computeSeed(text,count);
        setContentView(R.layout.junk2_srp2_oovyudnkvei28_activity_upqsikhr5);
    }


}
