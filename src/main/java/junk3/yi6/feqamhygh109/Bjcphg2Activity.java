/*
 * Calls showHome, which returns immediately, then inflates its layout. homeTotal hands back one
 * fixed long for any arguments.
 */
package junk3.yi6.feqamhygh109;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Bjcphg2Activity extends Activity {



    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        showHome();

        setContentView(R.layout.junk3_yi6_feqamhygh109_activity_bjcphg2);

    }


    public static long homeTotal(boolean width,long updateMessage,int keyBits,double baseHeight) {

        long cur_image = 339384412808150537L;

        return cur_image;

    }


    public static void showHome() {

        return ;

    }


}
