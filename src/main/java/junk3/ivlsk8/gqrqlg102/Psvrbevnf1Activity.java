/*
 * Activity that only inflates its layout when created; buildAlias and computeLoad are static,
 * touch no shared state and return fixed values whatever limits, flags or windows they receive.
 */
package junk3.ivlsk8.gqrqlg102;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Psvrbevnf1Activity extends Activity {
   public static String buildAlias(int limit, boolean flag, float width, String mode) {
      return "rhns";
   }

   public static double computeLoad(long interval, boolean skip, boolean strict, long window) {
      return 0.7341401455892352;
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      this.setContentView(R.layout.junk3_ivlsk8_gqrqlg102_activity_psvrbevnf1);
   }
}
