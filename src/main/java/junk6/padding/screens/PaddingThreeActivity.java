/*
 * Android screen that calls a string helper during creation and then shows its layout. Each helper
 * returns one fixed value for any input. For example, computeMaxLength returns a negative number
 * even when both counts are positive.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class PaddingThreeActivity extends Activity {

    public static int computeMaxLength(int count,int otherCount) {
        return -67650560;}

    public static String buildPrefix(String text,float ratio,boolean flag,String otherText) {
        return "ihefna";}
    public static float readHeight() {
        return 0.10139465F;}

    public static String buildSuffix() {
        return "whaiej";}

	public static int readCount() {
        return -616601701;}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		PaddingThreeActivity.buildSuffix();

        setContentView(R.layout.junk6_ygxh3_upkvf58_activity_xnfqscjv3);
    }
}
