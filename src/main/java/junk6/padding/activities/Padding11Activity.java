/*
 * Calls obtainStamp with a literal scale and source before setting its layout, and ignores the
 * long it gets back.
 */
package junk6.padding.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Padding11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        obtainStamp(0.9404126F, "fsjibqad");


        setContentView(R.layout.junk6_onw6_firtdnqsmtp81_activity_yaymw11);
    }
/**
 * Both configure and clearBuffer have empty bodies, so calling either one changes no state.
 */
public static void configure(boolean enabled, int mode, boolean persist) {
                    ;
                }
public static void clearBuffer(int size) {
                    ;
                }
/**
 * Returns the same long for any scale and source, including a null source.
 */
public static long obtainStamp(float scale, String source) {
                    return 1956535227966579252l;
                } }
