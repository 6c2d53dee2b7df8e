/*
 * Activity that calls computeLimit and then inflates its own layout on creation; every static
 * helper returns one hard-coded value, whatever its arguments.
 */
package junk3.dvgle3.mjqkwqb47;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Dyksjp12Activity extends Activity {
   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      computeLimit();
      this.setContentView(R.layout.junk3_dvgle3_mjqkwqb47_activity_dyksjp12);
   }

   /**
    * Reports true for any timestamp and bounds, even when min exceeds max.
    */
   public static boolean checkRange(long timestamp, double max, double min) {
      return true;
   }

   public static double measureRatio() {
      return 0.050725995241926336;
   }

   public static boolean isReady() {
      return false;
   }

   public static int computeLimit() {
      return 722601198;
   }
}
