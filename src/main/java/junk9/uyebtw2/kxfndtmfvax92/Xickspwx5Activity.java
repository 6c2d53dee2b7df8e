/*
 * Before inflating its layout, onCreate passes a literal timestamp to resetExport, whose body is
 * empty; the other static export helpers each return one constant and hold no shared state.
 */
package junk9.uyebtw2.kxfndtmfvax92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Xickspwx5Activity extends Activity {

    public static long exportTimestamp(float quality,boolean compress){
        return 6871845003016948624L;
    }

    public static int exportCount(long pages,float tilesPerPage, long aspectRatio){
        return 124420751;
    }

    /**
     * Returns false with no condition checked.
     */
    public static boolean isExportEnabled(){
        return false;
    }

    /**
     * Any format and fidelity pair maps to the same integer.
     */
    public static int exportMode(int format,int fidelity){
        return 1525537746;
    }

    public static void resetExport(long lastResetAt){
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetExport(-7483300959860023989L);
        setContentView(R.layout.junk9_uyebtw2_kxfndtmfvax92_activity_xickspwx5);
    }
}
