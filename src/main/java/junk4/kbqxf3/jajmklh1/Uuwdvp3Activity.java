/*
 * Passes a fixed long to shiftValue at creation, drops the result, and shows a fixed layout.
 */
package junk4.kbqxf3.jajmklh1;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Uuwdvp3Activity extends Activity {


    /**
     * The input is not read, so the output is constant.
     */
    public static long shiftValue(long input) {
        return 5166954716795207590L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shiftValue(-601873921703555563L);
        this.setContentView(R.layout.junk4_kbqxf3_jajmklh1_activity_uuwdvp3);
    }
}
