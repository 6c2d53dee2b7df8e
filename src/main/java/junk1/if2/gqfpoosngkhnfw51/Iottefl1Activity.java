/*
 * Activity that only sets its layout; its completion check is false for every package and class
 * name, and the slot helper returns one constant.
 */
package junk1.if2.gqfpoosngkhnfw51;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Iottefl1Activity extends Activity {
    @Override
    public void onCreate(Bundle save) {
        super.onCreate(save);
        setContentView(R.layout.junk1_if2_gqfpoosngkhnfw51_activity_iottefl1);
    }
    
    public static boolean isComplete(String pkg, String cls) {
        return false;
    }
    
    public static int getSlot(float num, long digit, String sc, double dig) {
        return -1187779588;
    }
}
