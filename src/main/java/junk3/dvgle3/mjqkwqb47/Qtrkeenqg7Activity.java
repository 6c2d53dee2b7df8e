/*
 * Activity that passes fixed arguments to applyConfig and then inflates its layout; applyConfig's
 * body is empty and computeWeight returns one constant for every input, so nothing carries between
 * calls.
 */
package junk3.dvgle3.mjqkwqb47;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Qtrkeenqg7Activity extends Activity {
   public static void applyConfig(boolean shouldAlsoRemoveCachePacks, boolean shouldDeleteCachedPacksWhenLessThan, long value) {
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      applyConfig(true, true, -6507141360725091030L);
      this.setContentView(R.layout.junk3_dvgle3_mjqkwqb47_activity_qtrkeenqg7);
   }

   public static double computeWeight(float penalty, double ratio, long total) {
      return 0.39916090222300515;
   }
}
