/*
 * Activity that calls computeBlend and then inflates its layout; computeBlend and computeShift
 * each return a constant, so the enabled flag, modulus and phase have no effect on their results.
 */
package junk3.dvgle3.mjqkwqb47;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Uoccawvo4Activity extends Activity {
   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      computeBlend(0.6206345F, 0.6562736801428157, true);
      this.setContentView(R.layout.junk3_dvgle3_mjqkwqb47_activity_uoccawvo4);
   }

   public static double computeShift(double phase, int modulus, long width, int clearScreen) {
      return 0.11648690345861534;
   }

   public static double computeBlend(float fraction, double ratio, boolean enabled) {
      return 0.08760298769802266;
   }
}
