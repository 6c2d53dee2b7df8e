/*
 * Calls emptyTrash, whose body is empty, before setting the one layout, so creation only inflates
 * that layout.
 */
package junk3.ud5.tndxrioeh53;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Xdecymujd9Activity extends Activity {

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        emptyTrash();
        setContentView(R.layout.junk3_ud5_tndxrioeh53_activity_xdecymujd9);
    }

    public static void emptyTrash() {
        
    }

}
