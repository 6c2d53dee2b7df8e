/*
 * Activity that checks isCompatible and then shows its layout; isCompatible reports true for any
 * flag, review value and width, and buildSuffix and computeFactor return constants whatever they
 * get.
 */
package junk3.ivlsk8.gqrqlg102;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Xwikc6Activity extends Activity {
   public static boolean isCompatible(boolean enabled, int review, float width) {
      return true;
   }

   public static String buildSuffix(float scale) {
      return "phtphspj";
   }

   public static double computeFactor(int id, String label) {
      return 0.8406158214235178;
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      isCompatible(true, -1147916367, 0.6684828F);
      this.setContentView(R.layout.junk3_ivlsk8_gqrqlg102_activity_xwikc6);
   }
}
