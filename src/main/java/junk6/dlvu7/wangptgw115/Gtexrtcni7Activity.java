/*
 * Activity that calls getAverage with two fixed ints, ignores the double it returns, and then
 * inflates its layout. The helpers compute nothing from their inputs: notifyUpdate has an empty
 * body and the others return literals.
 */
package junk6.dlvu7.wangptgw115;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Gtexrtcni7Activity extends Activity {

    /** Called when the activity is first created. */


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAverage(-1349377565,1710653109);

        setContentView(R.layout.junk6_dlvu7_wangptgw115_activity_gtexrtcni7);
    }

    public static double getRatioFor(double nextTimestamp,long firstTimestamp,String domainReference,int serverType) {
        return 0.500540285704169;
    }

    /**
     * Does no averaging; the result does not depend on approvedId or contentId.
     */
    public static double getAverage(int approvedId,int contentId) {
        return 0.6996007731014708;
    }

    public static String getKey(int fileOrder) {
        return "ahrqg";
    }

    public static void notifyUpdate(float bottomRight,long topLeft,long weight) {
    }
}
