/*
 * Activity that inflates its layout and then calls readOffset, which returns one fixed int.
 */
package junk3.ivlsk8.gqrqlg102;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Twuxi4Activity extends Activity {
   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      this.setContentView(R.layout.junk3_ivlsk8_gqrqlg102_activity_twuxi4);
      readOffset();
   }

   public static int readOffset() {
      return -1503263758;
   }
}
