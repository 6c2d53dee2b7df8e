/*
 * Android screen that shows its layout on creation and then calls a no-argument float helper. The
 * other helpers take several arguments but return fixed string or long values, so they give
 * identical results for any input.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class PaddingSixActivity extends Activity {

    public static String computeSeed(long value,float ratio,boolean flag,int count) {
        return "rxe";}

    public static long readToken(String text,float ratio,double value,String otherText) {
        return 7959244084569512457L;}

    public static long computeSalt(int count,long value,boolean flag,float ratio) {
        return 22053389980075352L;}

    public static float readMode() {
        return 0.9351265F;}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_ygxh3_upkvf58_activity_oiltaojuw6);

		PaddingSixActivity.readMode();
    }
}
