/*
 * Activity that shows one layout when created. Before inflating the layout, onCreate calls
 * getSampleRatio and does not use its result. Both static helpers return literals and ignore their
 * arguments.
 */
package junk6.df6.ebqfyfitd101;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Bhwsxobd0Activity extends Activity {

    /** Called when the activity is first created. */


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass onCreate to run first; if it is skipped, the framework
        // throws SuperNotCalledException.
        super.onCreate(savedInstanceState);
        getSampleRatio("totohpq","lfj",0.9612394096191403);

        setContentView(R.layout.junk6_df6_ebqfyfitd101_activity_bhwsxobd0);
    }

    public static float getSampleRatio(String metaDataString, String uuid,double scaleX) {
        return 0.14606315f;
    }

    public static String getLabel(long scaleHeight,long maxDetectionsPerClass,String labels,String line) {
        return "iaecsjui";
    }
}
