/*
 * Activity whose onCreate only sets its layout. Neither static helper is called here, and each
 * returns a fixed int regardless of input.
 */
package junk5.gysuo6.jmohljgnsowm10;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Vyndfoqm6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_gysuo6_jmohljgnsowm10_activity_vyndfoqm6);
    }

    /**
     * A null vh is never dereferenced.
     */
    public static int buildExportCode(boolean flag, float fromNode, String vh) {
        return -1718461311;
    }

    public static int getExportFormatId() {
        return -711705174;
    }
}
