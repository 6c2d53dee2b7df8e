/*
 * Android screen that calls isValid during creation and then shows its layout. Every helper
 * returns a fixed value, so isValid reports true and isAllowed false for any input, including NaN
 * or null text.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class PaddingNineActivity extends Activity {

    public static boolean isValid(double value) {
        return true;}

    public static String buildKey(String text,int count,float ratio,String otherText) {
        return "lukatsjnuj";}

    public static float readBeta(double value,boolean flag,double otherValue) {
        return 0.41966605F;}

    public static boolean isAllowed(String text) {
        return false;}

	public static String buildSummary(long value) {
        return "geeqijll";}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		PaddingNineActivity.isValid(0.4643170500700303);

        setContentView(R.layout.junk6_ygxh3_upkvf58_activity_mlgjk9);
    }
}
