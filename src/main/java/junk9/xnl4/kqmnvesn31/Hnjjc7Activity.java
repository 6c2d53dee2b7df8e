/*
 * Calls the empty showHelp method and then inflates its layout; helpTitle and helpScore return
 * constants and read none of their offsets, sizes or show flag.
 */
package junk9.xnl4.kqmnvesn31;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Hnjjc7Activity extends Activity {

    public static String helpTitle(boolean show,float offsetX,float offsetY,float offsetZ){
        return "rsyphthh";
    }

    public static double helpScore(int width,int height,long fontSize){
        return 0.918079537730307;
    }

    /**
     * Has no body, so calling it changes neither state nor views.
     */
    public static void showHelp(){
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showHelp();
        setContentView(R.layout.junk9_xnl4_kqmnvesn31_activity_hnjjc7);
    }
}
