/*
 * Activity that reads a timeout and then inflates its layout; readTimeout and the compute helpers
 * each return a constant, so computeArea gives the same value whether the above flag, the below
 * flag, both or neither is set.
 */
package junk3.ivlsk8.gqrqlg102;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Variwjlgd3Activity extends Activity {
   public static int computeArea(double speed, double freq, boolean above, boolean below) {
      return -848541965;
   }

   public static int computeYield(String dummyItem, float linespacingScreenReferenceXdpi, double anchorXScreenReferenceXdpi) {
      return -1662941487;
   }

   public static long readTimeout() {
      return 8703379907800312893L;
   }

   public static void applyMode(boolean animate) {
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      readTimeout();
      this.setContentView(R.layout.junk3_ivlsk8_gqrqlg102_activity_variwjlgd3);
   }

   public static double computeSlope(long xBeforeFilterAuthor) {
      return 0.7931553239795499;
   }
}
