/*
 * Activity whose onCreate only sets its layout. Of the comment helpers, postComment and
 * notifyComment have empty bodies, while commentBody and commentLimit return constants that ignore
 * their inputs.
 */
package junk6.sx8.xpxvqha24;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Rnlst1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_sx8_xpxvqha24_activity_rnlst1);
    }

    public static String commentBody(String str) {
        return "fflvrn";
    }

    public static void postComment(int i, int i2, long l) {
    }

    public static int commentLimit(long l, int i, int i2, int i3) {
        return 1476123872;
    }

    public static void notifyComment(boolean z, float f, String str) {
    }
}
