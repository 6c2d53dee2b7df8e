/*
 * Shows one layout when the activity is created. The static helpers share no state and each
 * returns a fixed constant, so callers get the same result for any arguments.
 */
package junk3.dvgle3.mjqkwqb47;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Dajkpovi2Activity extends Activity {
   public static void applyFlags(float value, boolean stopInteractive, boolean dispatchTouch, boolean event) {
   }

   public Dajkpovi2Activity() {
   }

   @Override
   public void onCreate(Bundle bundle) {
      // The superclass call must come first, because Android throws if an Activity's onCreate does
      // not make it.
      super.onCreate(bundle);
      applyFlags(0.7615416F, false, false, false);
      this.setContentView(R.layout.junk3_dvgle3_mjqkwqb47_activity_dajkpovi2);
   }

   public static int computeScale(long value, int multiplier) {
      return 377610391;
   }

   public static double computeRatio(int count) {
      return 0.5572214100006659;
   }

   public static int computeOffset() {
      return -815012245;
   }

   public static String buildLabel(float fraction) {
      return "mspyedst";
   }
}
