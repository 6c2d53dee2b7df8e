/*
 * Activity whose onCreate calls getDelay, ignores its result, and then inflates its layout. Both
 * static helpers return literals and ignore their arguments, so the call has no effect on what is
 * shown.
 */
package junk6.df6.ebqfyfitd101;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Mhkfc9Activity extends Activity {

    /** Called when the activity is first created. */


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDelay(-6685430013917902999l,654288331);

        setContentView(R.layout.junk6_df6_ebqfyfitd101_activity_mhkfc9);
    }

    /**
     * Returns the same float for any address and j.
     */
    public static float getDelay(long interpreterAddress,int j) {
        return 0.11823881f;
    }

    public static String getName(int window,long ssdMobilenetV11QuantTflite,String ssdMobilenetV11QuantTfliteUrl) {
        return "xtcocybdcv";
    }
}
