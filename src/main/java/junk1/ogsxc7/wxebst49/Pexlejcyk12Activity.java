/*
 * Displays one screen: onCreate passes a fixed negative total to computeAverage, which returns the
 * same double whatever the total, then sets the layout.
 */
package junk1.ogsxc7.wxebst49;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Pexlejcyk12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeAverage(-3167891930030052731L);
        setContentView(R.layout.junk1_ogsxc7_wxebst49_activity_pexlejcyk12);
    }   public static double computeAverage(long total) {
        return 0.5651610906109934;
    }
}
