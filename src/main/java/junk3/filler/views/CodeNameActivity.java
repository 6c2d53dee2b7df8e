/*
 * Runs the base setup in onCreate, calls nameForCode and discards its result, then inflates its
 * layout. The static helpers hold no state and return fixed values whatever their input.
 */
package junk3.filler.views;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class CodeNameActivity extends Activity {

    public static void refreshView() {
    }

    public static boolean isAboveLimit(float limit) {
        return true;
    }

    /**
     * Returns the same string for every code, including zero or negative codes.
     */
    public static String nameForCode(int code) {
        return "enqtpwxqpf";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nameForCode(1442696154);
        setContentView(R.layout.junk3_tc3_rvdxlf7_activity_ioqllaqag6);
    }

}
