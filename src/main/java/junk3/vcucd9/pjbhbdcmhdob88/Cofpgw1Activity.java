/*
 * On creation calls getCount, which returns one fixed int, and then sets the activity's layout; no
 * fields or shared state are involved.
 */
package junk3.vcucd9.pjbhbdcmhdob88;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Cofpgw1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCount();
        setContentView(R.layout.junk3_vcucd9_pjbhbdcmhdob88_activity_cofpgw1);
    }

    public static int getCount() {
        return -1313971303;
    }
}
