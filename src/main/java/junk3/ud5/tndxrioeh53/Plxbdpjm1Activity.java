/*
 * Creation calls buildReport with a fixed id, count and title, drops the long it returns, then
 * sets the layout. The other three static helpers each return one literal regardless of arguments,
 * so none depends on buildReport having run.
 */
package junk3.ud5.tndxrioeh53;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Plxbdpjm1Activity extends Activity {

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildReport(-3924305179740827790L, 1087204430, "djanfqdok");
        setContentView(R.layout.junk3_ud5_tndxrioeh53_activity_plxbdpjm1);
    }

    /**
     * Returns the same long for any id, count or title.
     */
    public static long buildReport(long id, int count, java.lang.String title) {
        return 5198568782468998272L;
    }

    /**
     * No division happens, so a zero total or count causes no error.
     */
    public static float reportRatio(double total, int count, double part, boolean rounded) {
        return 0.084139645F;
    }

    /**
     * Returns a fixed margin that takes no input.
     */
    public static float reportMargin() {
        return 0.64342254F;
    }

    /**
     * Returns false for any title, progress, status or count.
     */
    public static boolean isReportReady(java.lang.String title, double progress, java.lang.String status, int count) {
        return false;
    }

}
