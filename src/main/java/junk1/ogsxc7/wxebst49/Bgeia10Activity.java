/*
 * Presents one screen: onCreate runs the base setup, hands three fixed numbers to applyMetrics,
 * whose empty body ignores them, and then sets the layout.
 */
package junk1.ogsxc7.wxebst49;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Bgeia10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyMetrics(607863439, 0.4194455f, 0.9203397458909954);
        setContentView(R.layout.junk1_ogsxc7_wxebst49_activity_bgeia10);
    }   public static void applyMetrics(int count, float scale, double weight) {
    }
}
