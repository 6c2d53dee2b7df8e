/*
 * Activity that calls getHeadline, drops the returned string, and then inflates its layout. The
 * other helpers either return literals or, like initialize, do nothing, so none of them reads its
 * arguments or keeps state.
 */
package junk6.df6.ebqfyfitd101;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Tecyltlu6Activity extends Activity {

    /** Called when the activity is first created. */


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getHeadline();

        setContentView(R.layout.junk6_df6_ebqfyfitd101_activity_tecyltlu6);
    }

    public static boolean isActive(int method,double batchData_name) {
        return false;
    }

    public static String getHeadline() {
        return "tcy";
    }

    public static int getPriority(long clip_length_samples,double sampleRate) {
        return 1171307215;
    }

    /**
     * Returns false for every input, including a null mobileNet, since no argument is
     * dereferenced.
     */
    public static boolean isValid(long content_prop,float bgr_calibration_dir_name_index,String mobileNet) {
        return false;
    }

    public static void initialize(long rescalePoses) {
    }
}
