/*
 * Calls showRate with two literal strings, which returns at once, then inflates its layout.
 * rateLabel yields one fixed string on every call.
 */
package junk3.yi6.feqamhygh109;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Vfspiflbw5Activity extends Activity {



    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        showRate("ejfwecak","jkvvfe");

        setContentView(R.layout.junk3_yi6_feqamhygh109_activity_vfspiflbw5);

    }


    public static String rateLabel() {

        String engineFamily = "lht";

        return engineFamily;

    }


    public static void showRate(String string_useArray,String string_used) {

        return ;

    }


}
