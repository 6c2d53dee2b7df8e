/*
 * Passes fixed values to recordEvent at creation and then shows a fixed layout. recordEvent has an
 * empty body and the other three helpers return constants, so no event or weight is kept.
 */
package junk4.kejvnd4.uvuyysqdiqr78;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Npqvpfudw3Activity extends Activity {


    public static float baseWeight() {
        return 0.58609957F;
    }

    public static void recordEvent(String offset, long cursor, long input, boolean enabled) {
    }

    /**
     * Same double for any input and position.
     */
    public static double scaleFactor(int input, long position) {
        return 0.36853887036302346;
    }

    public static int fetchCode() {
        return -1497799121;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordEvent("fgux", -2004749861914740857L, -1548039759005162815L, false);
        this.setContentView(R.layout.junk4_kejvnd4_uvuyysqdiqr78_activity_npqvpfudw3);
    }
}
