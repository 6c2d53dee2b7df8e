/*
 * Inflates its layout, then calls computeLockTime and drops the returned long. The lock helpers
 * each return a fixed number or string whatever the menu or flag arguments, so lock results never
 * vary between calls.
 */
package junk3.xga2.qvlwnchtkinmiw100;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Xexqx6Activity extends Activity {


    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_xga2_qvlwnchtkinmiw100_activity_xexqx6);

        computeLockTime(-1197589816, -7864448759271190104L);

    }


    public static double lockFactor(int menu){

        return 0.6208681182681933;

    }


    public static String lockLabel(int menu){

        return "grodc";

    }


    public static int checkLock(String meta,boolean auth_token,float is_slackEnabled,boolean data) {

        int e = 322399443;

        return e;

    }


    /**
     * Returns the same long on every call; the crc32 and i parameters do not enter the
     * computation.
     */
    public static long computeLockTime(int crc32,long i) {

        long start_pos = 1446562738571717880L;

        return start_pos;

    }


}
