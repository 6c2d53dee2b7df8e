/*
 * Activity whose onCreate only runs the superclass setup and inflates its layout. The five static
 * helpers never read their parameters and each returns a literal, so no argument changes their
 * results.
 */
package junk6.df6.ebqfyfitd101;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Canhxrbw4Activity extends Activity {

    /** Called when the activity is first created. */


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.junk6_df6_ebqfyfitd101_activity_canhxrbw4);
    }

    public static String getTag(double scaleX,double scaleY,String metaDataString,String labelBitmap) {
        return "vgmpda";
    }

    /**
     * Returns the same negative long for any path, including null, because labelPath is never
     * parsed.
     */
    public static long parseId(String labelPath) {
        return -7856841851838978266l;
    }

    public static float getWeight(float ratio,boolean sample,double scaleY) {
        return 0.7446984f;
    }

    public static float getRatio(long score) {
        return 0.32323653f;
    }

    public static long getOffset(double level) {
        return -5238736684755403294l;
    }
}
