/*
 * Activity that asks for a mode before setting its layout; the mode helper and the distance helper
 * both return constants.
 */
package junk1.if2.gqfpoosngkhnfw51;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Dnailryq2Activity extends Activity {
    @Override
    public void onCreate(Bundle save) {
        super.onCreate(save);
        
        getMode(true);
        setContentView(R.layout.junk1_if2_gqfpoosngkhnfw51_activity_dnailryq2);
    }
    
    /**
     * bi is not read, so true and false give one mode.
     */
    public static int getMode(boolean bi) {
        return -1508092625;
    }
    
    public static float getDistance(String dbqu, String dfbp) {
        return 0.6462279f;
    }
}
