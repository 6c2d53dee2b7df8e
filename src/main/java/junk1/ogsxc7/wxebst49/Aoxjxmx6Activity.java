/*
 * Displays a single screen: onCreate runs the base setup, passes a fixed ratio to applyRatio,
 * whose body is empty, and then sets the layout.
 */
package junk1.ogsxc7.wxebst49;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Aoxjxmx6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyRatio(0.24798825013781156);
        setContentView(R.layout.junk1_ogsxc7_wxebst49_activity_aoxjxmx6);
    }   public static void applyRatio(double ratio) {
    }
}
