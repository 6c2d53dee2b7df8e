/*
 * Sets its layout, then calls showNotice with a fixed code and message.
 */
package junk6.padding.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Padding12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.junk6_onw6_firtdnqsmtp81_activity_dcimjc12);
        showNotice(-507746157, "dxieqdlo");
    }
/**
 * The body is empty, so nothing is done with code or message.
 */
public static void showNotice(int code, String message) {
                    ;
                } }
