/*
 * onCreate only inflates the layout. isMarkerVisible reports false for every input, and
 * placeMarker returns without doing any work.
 */
package junk3.xga2.qvlwnchtkinmiw100;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Suaujgb11Activity extends Activity {



    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_xga2_qvlwnchtkinmiw100_activity_suaujgb11);


    }


    /**
     * Returns false for every input, so callers that branch on it take the not-visible path.
     */
    public static boolean isMarkerVisible(String configPath,int entry,int json_data,long data) {

        boolean highlight = false;

        return highlight;

    }


    public static void placeMarker() {

        return ;

    }


}
