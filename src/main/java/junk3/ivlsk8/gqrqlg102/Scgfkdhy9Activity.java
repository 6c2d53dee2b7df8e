/*
 * Activity that checks isEligible with literal values and then sets its layout; isEligible and
 * isPositive answer true for any quota or scale, including zero or negatives, while emitMessage
 * and logEntry have empty bodies.
 */
package junk3.ivlsk8.gqrqlg102;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Scgfkdhy9Activity extends Activity {
   public static boolean isEligible(int quota, boolean fullScreen, long quotaIfProductChange) {
      return true;
   }

   public static double readFraction() {
      return 0.9114021133054697;
   }

   public static boolean isPositive(float scale) {
      return true;
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      isEligible(423633815, true, -6237516033052233651L);
      this.setContentView(R.layout.junk3_ivlsk8_gqrqlg102_activity_scgfkdhy9);
   }

   public static void emitMessage(int pos, String returnIfContains, String n, float step) {
   }

   public static void logEntry(String tag, int level) {
   }
}
