/*
 * Shows one layout screen, first calling checkToken with literal strings and debug off.
 */
package junk9.jbgtu5.xuuof121;

import android.app.Activity;
import android.os.Bundle;

public class Qthesvh2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkToken("gjhceridfp", "pukfp", false, "dvatiflst");
        setContentView(com.scan.efficientmeasure.R.layout.junk9_jbgtu5_xuuof121_activity_qthesvh2);
    }

    /**
     * Returns false whatever the token, nonce, scope or debug flag, and reads none of them.
     */
    public static boolean checkToken(String token, String nonce, boolean debug, String scope) {
        return false;
    }
}
