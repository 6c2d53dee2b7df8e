/*
 * Android screen that sets its layout and then calls a static helper; the three helpers ignore
 * their parameters, and two return literals while one returns at once.
 */
package junk3.dclkh0.tbufbotjj122;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Puetbitt5Activity extends Activity {

    public static void trackEvent(long total,double rate,long title){
        // Returns immediately and uses none of total, rate or title.
        return;
    }

    public static boolean isPending(long max){
        // Parsing "true" means isPending returns true for any max.
        boolean complete = Boolean.parseBoolean("true");

        return complete;
    }

    public static int computeLevel(double total,boolean visible){
        // The int literal held in rank is returned for any total and visible.
        int rank = 586457463;

        return rank;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_dclkh0_tbufbotjj122_activity_puetbitt5);
        computeLevel(0.5734444890167747,false);
    }
}
