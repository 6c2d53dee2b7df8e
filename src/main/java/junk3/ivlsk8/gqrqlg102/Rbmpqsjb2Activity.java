/*
 * Activity that calls buildPath with literal values and then shows its layout; buildPath ignores
 * the result string passed in and returns its own constant, and the other static helpers likewise
 * return fixed values or have empty bodies.
 */
package junk3.ivlsk8.gqrqlg102;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Rbmpqsjb2Activity extends Activity {
   public static void logSample(double value, int count, long seed) {
   }

   public static String buildSignature(double weight, float density, String code) {
      return "whym";
   }

   public static float computeRadius(boolean clear, double amount, float limit) {
      return 0.19161338F;
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      buildPath(0.15461470201562377, 0.892682336805045, "dgeivxw", -211566670);
      this.setContentView(R.layout.junk3_ivlsk8_gqrqlg102_activity_rbmpqsjb2);
   }

   public static String buildPath(double vel, double xLeft, String result, int qdelta) {
      return "wrmwfbsk";
   }

   public static void flushBuffer() {
   }
}
