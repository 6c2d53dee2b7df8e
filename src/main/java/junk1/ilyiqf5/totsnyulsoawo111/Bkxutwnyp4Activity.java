/*
 * Shows a fixed layout when the activity is created, after calling a static helper that returns
 * the same constant string for any arguments.
 */
package junk1.ilyiqf5.totsnyulsoawo111;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Bkxutwnyp4Activity extends Activity{@Override public void onCreate(Bundle savedInstanceState){
super.onCreate(savedInstanceState);
buildTag("mtuvicl",-276857548407378766L,-396309476);
setContentView(R.layout.junk1_ilyiqf5_totsnyulsoawo111_activity_bkxutwnyp4);
}public static String buildTag(String col,long nrows,int nspan){return"sjgpygjb";}
}
