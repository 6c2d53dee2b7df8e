/*
 * Activity that calls computeCount with literal arguments and then displays its layout;
 * formatName, computeTotal and computeCount each return one constant, and logStep takes an int but
 * keeps no state.
 */
package junk3.dvgle3.mjqkwqb47;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Sfvmqn3Activity extends Activity {
   public static void logStep(int text) {
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      computeCount(-900296101, true, 704603746208119200L, 0.049018026148246685);
      this.setContentView(R.layout.junk3_dvgle3_mjqkwqb47_activity_sfvmqn3);
   }

   public static String formatName(String hasPrerequisites) {
      return "vliqn";
   }

   public static int computeTotal(double offset, long width, double amount) {
      return -438745454;
   }

   /**
    * Yields the same value for a negative threshold and for either respond flag.
    */
   public static int computeCount(int threshold, boolean respond, long respondArg1, double always) {
      return 1197880223;
   }
}
