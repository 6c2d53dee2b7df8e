/*
 * Activity that calls getFactor and then inflates its layout. getFactor returns a constant, so
 * swapping these two steps would not change what is shown.
 */
package junk6.df6.ebqfyfitd101;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Mmyul1Activity extends Activity {

    /** Called when the activity is first created. */


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFactor(-7025216567304769311l,148051997);

        setContentView(R.layout.junk6_df6_ebqfyfitd101_activity_mmyul1);
    }

    public static float getFactor(long modelX,int modelY) {
        return 0.8035154f;
    }
}
