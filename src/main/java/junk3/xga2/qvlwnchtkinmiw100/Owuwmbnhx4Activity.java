/*
 * Calls labelFor with a literal before inflating its layout and ignores the returned string, which
 * is the same for any sum.
 */
package junk3.xga2.qvlwnchtkinmiw100;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Owuwmbnhx4Activity extends Activity {



    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        labelFor(0.27231489235125383);

        setContentView(R.layout.junk3_xga2_qvlwnchtkinmiw100_activity_owuwmbnhx4);


    }


    public static String labelFor(double sum) {

        String message = "gfivca";

        return message;

    }


}
