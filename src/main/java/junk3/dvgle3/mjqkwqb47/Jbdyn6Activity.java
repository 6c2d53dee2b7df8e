/*
 * Activity that queries isEnabled, which reports true unconditionally, and then inflates its
 * layout; buildTag returns a fixed string for any alpha.
 */
package junk3.dvgle3.mjqkwqb47;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Jbdyn6Activity extends Activity {
   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      isEnabled();
      this.setContentView(R.layout.junk3_dvgle3_mjqkwqb47_activity_jbdyn6);
   }

   public static boolean isEnabled() {
      return true;
   }

   public static String buildTag(float alpha) {
      return "pqqhr";
   }
}
