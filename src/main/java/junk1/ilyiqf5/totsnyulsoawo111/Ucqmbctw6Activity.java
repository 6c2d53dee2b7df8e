/*
 * Passes two short strings to a static helper that returns a fixed literal whatever the inputs,
 * then sets its layout.
 */
package junk1.ilyiqf5.totsnyulsoawo111;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Ucqmbctw6Activity extends Activity{@Override public void onCreate(Bundle savedInstanceState){
super.onCreate(savedInstanceState);
joinKeys("bpf","hiys");
setContentView(R.layout.junk1_ilyiqf5_totsnyulsoawo111_activity_ucqmbctw6);
}public static String joinKeys(String first,String second){return"asak";}
}
