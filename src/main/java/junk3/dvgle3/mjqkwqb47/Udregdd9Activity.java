/*
 * Activity that reads a timestamp and then shows its layout; readTimestamp returns a fixed long
 * rather than a clock reading, and buildCaption and buildTitle return fixed strings.
 */
package junk3.dvgle3.mjqkwqb47;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Udregdd9Activity extends Activity {
   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      readTimestamp();
      setContentView(R.layout.junk3_dvgle3_mjqkwqb47_activity_udregdd9);
   }

   public static String buildCaption(double position) {
      return "yjllr";
   }

   public static long readTimestamp() {
      return -7751327304535745818L;
   }

   public static String buildTitle() {
      return "lsiyadu";
   }
}
