/*
 * Sets the content view and then calls getHeader with literal arguments, discarding the fixed
 * string it returns.
 */
package junk7.dasxr5.youecninuyi110;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Xpolran0Activity extends Activity {

    /**
     * None of the four parameters affects the result.
     */
    public static String getHeader(int length, int min, double ratio, float factor) {
        return "puwy";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_dasxr5_youecninuyi110_activity_xpolran0);
        getHeader(-1251314164, -1463903748, 0.7510867674575648, 0.96977615f);
    }
}
