/*
 * Activity that only inflates its layout on creation and calls none of its static helpers;
 * computeToken and readSpeed return constants, while applyGain and resetCounters have empty bodies
 * and keep no counters.
 */
package junk3.ivlsk8.gqrqlg102;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Nidvgigmy5Activity extends Activity {
   public static long computeToken(double step, long radius) {
      return -3550449334785514234L;
   }

   public static void applyGain(float scale) {
   }

   public static void resetCounters() {
   }

   public static double readSpeed(boolean dragging, int visibilityMode) {
      return 0.40263675625199435;
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      this.setContentView(R.layout.junk3_ivlsk8_gqrqlg102_activity_nidvgigmy5);
   }
}
