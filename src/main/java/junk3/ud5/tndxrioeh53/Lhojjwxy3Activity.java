/*
 * onCreate calls saveKey with a fixed key and overwrite flag, drops its result, then sets the
 * layout. Neither helper stores anything.
 */
package junk3.ud5.tndxrioeh53;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Lhojjwxy3Activity extends Activity {

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        saveKey(6066515637161336776L, true);
        setContentView(R.layout.junk3_ud5_tndxrioeh53_activity_lhojjwxy3);
    }

    /**
     * Returns "ftb" for any name and index.
     */
    public static java.lang.String saveLabel(java.lang.String name, int index) {
        return "ftb";
    }

    /**
     * Neither key nor overwrite is read or stored, and the return value is fixed.
     */
    public static long saveKey(long key, boolean overwrite) {
        return 8850994776532311505L;
    }

}
