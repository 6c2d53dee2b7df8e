/*
 * Passes a count to a static helper with an empty body and then sets its layout on creation.
 */
package junk1.ilyiqf5.totsnyulsoawo111;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Qcidlmh5Activity extends Activity{@Override public void onCreate(Bundle savedInstanceState){
super.onCreate(savedInstanceState);
applyCount(946612132);
setContentView(R.layout.junk1_ilyiqf5_totsnyulsoawo111_activity_qcidlmh5);
}public static void applyCount(int count){}
}
