/*
 * Activity that calls computeMargin and then sets its layout; each static helper returns a
 * hard-coded number or string, so readLevel, computeDelta and computeMargin give the same answer
 * whatever weights, intervals or thresholds arrive.
 */
package junk3.dvgle3.mjqkwqb47;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Ytxcnfih10Activity extends Activity {
   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      computeMargin(true, 0.9817432F);
      this.setContentView(R.layout.junk3_dvgle3_mjqkwqb47_activity_ytxcnfih10);
   }

   public static float readLevel(int weight, long height, long max) {
      return 0.28129572F;
   }

   public static int computeDelta(boolean max, long interval, int lang) {
      return -1224745890;
   }

   public static int computeMargin(boolean fromResolve, float threshold) {
      return -1266732715;
   }

   public static String buildHint() {
      return "munrhrtc";
   }
}
