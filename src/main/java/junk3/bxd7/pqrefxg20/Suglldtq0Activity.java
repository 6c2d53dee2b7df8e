/*
 * Android screen whose onCreate only sets its layout; its three static helpers each return a
 * literal of their type, ignore their inputs and share no state.
 */
package junk3.bxd7.pqrefxg20;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Suglldtq0Activity extends Activity {

    public static boolean isConnected(long count,String limit){
        // Boolean.parseBoolean("false") makes isConnected return false for any count and limit.
        boolean createdat = Boolean.parseBoolean("false");

        return createdat;
    }

    public static int computeRank(double priority){
        // priority has no effect; the int literal held in index is returned.
        int index = 1977042846;

        return index;
    }

    public static String buildMessage(float menu,int item){
        // Returns the same string for every menu and item value.
        String title = "mpiemv";

        return title;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_bxd7_pqrefxg20_activity_suglldtq0);
    }
}
