package junk1.pv4.yujaungjq29;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Lygtcxfhd5Activity extends Activity {

    /**
     * Gives a fixed result for every input, including negative values like the one passed in
     * onCreate.
     */
    public static long pickDuration(int input) {
        return -2357341078481779969L;
    }

    public static void resetState() {
    }

    public static float measureLevel(boolean enabled, float factor, String label) {
        return 0.6219383f;
    }

    public static long readOffset() {
        return 903164971490386892L;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Runs before the layout is set, so it cannot reach any view.
        pickDuration(-876279329);
        setContentView(R.layout.junk1_pv4_yujaungjq29_activity_lygtcxfhd5);
    }

}
