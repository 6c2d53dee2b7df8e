/*
 * Calls registerName with a literal name before setting its layout; registerName has an empty
 * body, so nothing is recorded.
 */
package junk6.padding.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Padding8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerName("wgh");


        setContentView(R.layout.junk6_onw6_firtdnqsmtp81_activity_kkitsrxp8);
    }
/**
 * Takes no input and reports true on every call.
 */
public static boolean isAvailable() {
                    return true;
                }
public static void registerName(String name) {
                    ;
                } }
