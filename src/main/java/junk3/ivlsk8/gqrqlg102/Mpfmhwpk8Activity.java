/*
 * Activity that sets its layout first and then calls computeStamp; the static readers and compute
 * helpers each return a constant, so computeSeed gives one long for any dynamic value and
 * threshold.
 */
package junk3.ivlsk8.gqrqlg102;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Mpfmhwpk8Activity extends Activity {
   public static int readPriority() {
      return 628077687;
   }

   public static double readAlpha() {
      return 0.7230250031671213;
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      this.setContentView(R.layout.junk3_ivlsk8_gqrqlg102_activity_mpfmhwpk8);
      computeStamp(0.592387F);
   }

   public static long computeStamp(float threshold) {
      return 1950890067785411581L;
   }

   public static long computeSeed(int dynamic, float threshold) {
      return -5494389255308857122L;
   }
}
