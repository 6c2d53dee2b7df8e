/*
 * Activity that displays its layout on creation; the static scoring and validation helpers hold no
 * state and return constants, so validateEntry rejects every entry whatever score or flags it
 * gets.
 */
package junk3.dvgle3.mjqkwqb47;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Hbqtisfe11Activity extends Activity {
   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      measureSpan(-5956474089333442398L);
      this.setContentView(R.layout.junk3_dvgle3_mjqkwqb47_activity_hbqtisfe11);
   }

   public static float scoreEntry(String id, long created, long modified, boolean shouldAlsoLockWhenSizeModified) {
      return 0.4105804F;
   }

   public static boolean validateEntry(String id, float score, boolean verbose, boolean strict) {
      return false;
   }

   public static double measureSpan(long duration) {
      return 0.8549762214022903;
   }
}
