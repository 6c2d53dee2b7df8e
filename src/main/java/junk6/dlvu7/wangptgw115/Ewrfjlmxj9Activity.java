/*
 * Activity that calls matchesPattern, ignores the result, and then inflates its layout. No helper
 * here inspects its arguments: the matcher and the lock check return false, and the string and
 * width getters return literals.
 */
package junk6.dlvu7.wangptgw115;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Ewrfjlmxj9Activity extends Activity {

    /** Called when the activity is first created. */


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchesPattern("rvm",0.8809295f,"xknsps");

        setContentView(R.layout.junk6_dlvu7_wangptgw115_activity_ewrfjlmxj9);
    }

    public static float getWidth(boolean longDistance,boolean bandwidths,String capabilities) {
        return 0.50246626f;
    }

    /**
     * Performs no matching; it returns false even when pattern and target are equal, and source is
     * never compared.
     */
    public static boolean matchesPattern(String pattern,float source,String target) {
        return false;
    }

    public static boolean isLocked() {
        return false;
    }

    public static String getPrefix(String szApNamePattern,String infoWEPAuthentication) {
        return "lefsfx";
    }

    public static String getSuffix() {
        return "bbelpcdy";
    }
}
