/*
 * Hands a level value to a static helper with an empty body and then sets its layout on creation.
 */
package junk1.ilyiqf5.totsnyulsoawo111;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Whbcxgw7Activity extends Activity{@Override public void onCreate(Bundle savedInstanceState){
super.onCreate(savedInstanceState);
applyLevel(-318781106);
setContentView(R.layout.junk1_ilyiqf5_totsnyulsoawo111_activity_whbcxgw7);
}public static void applyLevel(int threshold){}
}
