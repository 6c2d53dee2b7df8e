/*
 * Activity that sets its content view and only then calls resetState; the other static helpers
 * hand back fixed numbers regardless of their parameters.
 */
package junk3.dvgle3.mjqkwqb47;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Pqbxjb5Activity extends Activity {
   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      this.setContentView(R.layout.junk3_dvgle3_mjqkwqb47_activity_pqbxjb5);
      // This runs after setContentView, but resetState's body is empty, so swapping the two steps
      // changes nothing.
      resetState();
   }

   public static float readFactor() {
      return 0.36489028F;
   }

   public static double measureDistance(float shouldReferSignaturesByKeyid, float left) {
      return 0.683604984671288;
   }

   public static float scaleFactor(float scale, double speed, long timeout, double grid) {
      return 0.7150601F;
   }

   public static void resetState() {
   }
}
