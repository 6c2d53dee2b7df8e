/*
 * Activity that calls readDensity and then inflates its layout; all static helpers return fixed
 * values, so isOpen and isActive answer false for any bounds or ratios, and computeSeverity
 * ignores its label, null or not.
 */
package junk3.ivlsk8.gqrqlg102;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Eovelh0Activity extends Activity {
   public static int computeDepth() {
      return 1796546409;
   }

   public static int computeSeverity(boolean active, String label, float multiplier) {
      return -1618937750;
   }

   public static boolean isOpen(int left, int right) {
      return false;
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      readDensity(-7058985697179659151L, 633170191);
      this.setContentView(R.layout.junk3_ivlsk8_gqrqlg102_activity_eovelh0);
   }

   public static float readDensity(long epoch, int floor) {
      return 0.8456137F;
   }

   public static boolean isActive(double snapshot, long seed, float ratio) {
      return false;
   }
}
