/*
 * Android screen whose onCreate calls one static helper and then inflates its layout. Each of the
 * five static helpers returns a literal of its type (boolean, double, float, String, long) without
 * reading its parameters, and none of them shares state with another.
 */
package junk3.bxd7.pqrefxg20;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Rduksp9Activity extends Activity {

    public static boolean isAllowed(String name,int timeout,long offset){
        // Parses "true", so isAllowed returns true for any name, timeout and offset.
        boolean allowed = Boolean.parseBoolean("true");

        return allowed;
    }

    public static double readAngle(){
        // Fixed double; readAngle takes no input.
        double limit = 0.33156013420773;

        return limit;
    }

    public static float computeFactor(float timeout,int score){
        // Float.parseFloat of a fixed string, so the same float comes back for any timeout and
        // score.
        float result = Float.parseFloat("0.23280829");

        return result;
    }

    public static String readTitle(){
        // Always the same string literal.
        String name = "xynyre";

        return name;
    }

    public static long computeDelay(boolean flag,String title,int height){
        // flag, title and height are ignored; the long literal stored in header is returned.
        long header = 6144299184108153739L;

        return header;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the layout is set and leaves no state behind.
        computeDelay(false,"ymflwfkdtr",-1487918902);
        setContentView(R.layout.junk3_bxd7_pqrefxg20_activity_rduksp9);
    }
}
