/*
 * Activity that calls computeBalance with literal values and then sets its layout; every static
 * helper here either returns a constant or, like recordEvent, has an empty body, so no result
 * depends on the arguments.
 */
package junk3.dvgle3.mjqkwqb47;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Ulmayhy0Activity extends Activity {
   public static double computeBalance(boolean openMediaPlayer, float delivery, float version) {
      return 0.417510606026846;
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      computeBalance(false, 0.6385525F, 0.4039017F);
      setContentView(R.layout.junk3_dvgle3_mjqkwqb47_activity_ulmayhy0);
   }

   public static float readWeight(String threadName) {
      return 0.531929F;
   }

   public static void recordEvent(long garageId, boolean refresh, int songProgressSignId, int songProgressRestSignId) {
   }

   /**
    * Accepts any height and interval values and returns true, even for zero or negatives.
    */
   public static boolean isValid(float altis, long heightCachedOnCommand, long HEIGHT_OFFSET_CACHE, float HEIGHT_OFFSET_CACHE_INTERVAL) {
      return true;
   }

   public static String buildCode(long time, long gameRoomYcoord) {
      return "lqmbmalxrj";
   }
}
