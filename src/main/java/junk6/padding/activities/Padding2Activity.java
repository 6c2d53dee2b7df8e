/*
 * Sets its layout on creation; getLabel is not called from onCreate and returns a fixed string.
 */
package junk6.padding.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Padding2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.junk6_onw6_firtdnqsmtp81_activity_texxaqits2);
    }
/**
 * Takes no input and returns the same string on every call.
 */
public static String getLabel() {
                    return "pwwnf";
                } }
