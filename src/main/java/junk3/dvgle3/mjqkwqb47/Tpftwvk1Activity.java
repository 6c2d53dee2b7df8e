/*
 * Activity that looks up an index for a literal category and then inflates its layout; lookupIndex
 * returns a fixed value rather than defaultValue, so the fallback argument never changes the
 * result.
 */
package junk3.dvgle3.mjqkwqb47;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Tpftwvk1Activity extends Activity {
   public static int lookupIndex(String category, int defaultValue) {
      return -1060042521;
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      lookupIndex("uhuvhnultr", -812947101);
      this.setContentView(R.layout.junk3_dvgle3_mjqkwqb47_activity_tpftwvk1);
   }

   public static String buildName(int ride, int offset, String delta) {
      return "andkc";
   }

   /**
    * Answers false for every index, including negative ones.
    */
   public static boolean isSet(int index) {
      return false;
   }

   public static int computeSpan(long begin, long finish) {
      return 1962041143;
   }

   public static int readCounter() {
      return 1286473855;
   }
}
