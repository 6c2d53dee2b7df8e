/*
 * Creation calls saveAccount, whose body is empty, then sets the layout. The other helpers either
 * do nothing or return fixed values, keeping no account state.
 */
package junk3.ud5.tndxrioeh53;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Wgfjrn4Activity extends Activity {

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        saveAccount(true, false, 959330690353411108L);
        setContentView(R.layout.junk3_ud5_tndxrioeh53_activity_wgfjrn4);
    }

    /**
     * Empty body, so nothing is signed out.
     */
    public static void signOutAll() {
        
    }

    /**
     * Reports true for any attempts and timeout, including zero.
     */
    public static boolean isAccountLocked(int attempts, double timeout) {
        return true;
    }

    /**
     * Neither flag nor the id is stored.
     */
    public static void saveAccount(boolean remember, boolean sync, long id) {
        
    }

    /**
     * Quota and count do not affect the returned limit.
     */
    public static int accountLimit(double quota, int count) {
        return 1204276156;
    }

}
