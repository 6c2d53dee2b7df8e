/*
 * onCreate calls clearState, whose body is empty, and then inflates its layout; the class has no
 * fields, so nothing is reset.
 */
package junk3.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class ClearStateActivity extends Activity {

    public static void clearState() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clearState();
        setContentView(R.layout.junk3_rrmr0_cbppfaqvuhgn70_activity_sxkwkru1);
    }

}
