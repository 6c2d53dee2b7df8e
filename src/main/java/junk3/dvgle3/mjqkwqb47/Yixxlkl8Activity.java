/*
 * Activity that builds a key from literal values and then shows its layout; buildKey returns one
 * fixed string, and isMatched reports true for any input, null included.
 */
package junk3.dvgle3.mjqkwqb47;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Yixxlkl8Activity extends Activity {
   public static boolean isMatched(String defaultApp) {
      return true;
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      buildKey(0.39393008F, 329529532447190057L);
      this.setContentView(R.layout.junk3_dvgle3_mjqkwqb47_activity_yixxlkl8);
   }

   public static String buildKey(float velocity, long heartRate) {
      return "hmcipongcl";
   }
}
