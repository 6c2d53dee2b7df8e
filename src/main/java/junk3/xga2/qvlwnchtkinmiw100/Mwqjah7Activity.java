/*
 * Inflates its layout first and only then calls scaleTicks, discarding the result, so the layout
 * is in place before the helper runs. Each helper returns a fixed value or, for drawScale, returns
 * at once without drawing anything.
 */
package junk3.xga2.qvlwnchtkinmiw100;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Mwqjah7Activity extends Activity {



    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_xga2_qvlwnchtkinmiw100_activity_mwqjah7);

        scaleTicks(5435701319870103836L,185999838,0.31260765f,1560164693620069579L);


    }


    public static float pickScale(String data,int status) {

        float new_ct_status = 0.22496682f;

        return new_ct_status;

    }


    /**
     * Returns one constant int regardless of the two ids, the float and the long passed.
     */
    public static int scaleTicks(long newId,int model_id,float cam_id,long hMac) {

        int host = -997494472;

        return host;

    }


    public static String scaleName() {

        String best_time = "neptix";

        return best_time;

    }


    public static void drawScale(String configPath,int targetId,int is_auto_lock,double ct_sum) {

        return ;

    }


}
