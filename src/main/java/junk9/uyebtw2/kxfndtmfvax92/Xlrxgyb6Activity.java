/*
 * Calls shareTarget, which returns a constant string, then inflates its layout; sendShare has an
 * empty body and does nothing with its message, reply or thread arguments.
 */
package junk9.uyebtw2.kxfndtmfvax92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Xlrxgyb6Activity extends Activity {

    public static String shareTarget(){
        return "rdoers";
    }

    public static void sendShare(String message,int replyTo, long threadId){
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shareTarget();
        setContentView(R.layout.junk9_uyebtw2_kxfndtmfvax92_activity_xlrxgyb6);
    }
}
