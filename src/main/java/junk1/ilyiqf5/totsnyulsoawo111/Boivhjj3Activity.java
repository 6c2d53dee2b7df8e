/*
 * Sets its layout on creation and then calls a static check that returns false on every call.
 */
package junk1.ilyiqf5.totsnyulsoawo111;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Boivhjj3Activity extends Activity{@Override public void onCreate(Bundle savedInstanceState){
super.onCreate(savedInstanceState);
setContentView(R.layout.junk1_ilyiqf5_totsnyulsoawo111_activity_boivhjj3);
isReady();
}public static boolean isReady(){return false;}
}
