/*
 * On creation calls getVersionRatio, ignores the ratio it returns, then inflates its layout; the
 * helper yields the same constant each time.
 */
package junk3.xga2.qvlwnchtkinmiw100;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Kixafuj13Activity extends Activity {



    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        getVersionRatio();

        setContentView(R.layout.junk3_xga2_qvlwnchtkinmiw100_activity_kixafuj13);


    }


    /**
     * Takes no input and reads no state, so the value is fixed.
     */
    public  static  double getVersionRatio(){

        double versionRatio = 0.4521389097023474;

        return versionRatio;

    }


}
