/*
 * Activity that only runs the superclass setup and inflates its layout. getColor returns one fixed
 * int whatever maxVal is.
 */
package junk6.dlvu7.wangptgw115;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Tirelc4Activity extends Activity {

    /** Called when the activity is first created. */


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.junk6_dlvu7_wangptgw115_activity_tirelc4);
    }

    public static int getColor(float maxVal) {
        return 116674244;
    }
}
