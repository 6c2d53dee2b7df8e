/*
 * Activity that calls prepareState, whose body is empty, and then shows its layout; computeHash
 * returns one value for every label, and checkBounds answers false even when min is below max.
 */
package junk3.ivlsk8.gqrqlg102;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Fsrjp7Activity extends Activity {
   public static int computeHash(String label) {
      return 1686782379;
   }

   public static void prepareState() {
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      prepareState();
      this.setContentView(R.layout.junk3_ivlsk8_gqrqlg102_activity_fsrjp7);
   }

   public static boolean checkBounds(int min, int max, float scale, int offset) {
      return false;
   }
}
