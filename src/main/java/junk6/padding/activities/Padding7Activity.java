/*
 * Sets its layout first, then calls isSet with a literal flags value and ignores the result.
 */
package junk6.padding.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Padding7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.junk6_onw6_firtdnqsmtp81_activity_tlkbn7);
        isSet(8089324258892139810l);
    }
/**
 * Returns one fixed long without combining seed, prefix or suffix, so null strings are accepted.
 */
public static long computeKey(long seed, String prefix, String suffix) {
                    return 3548527834624209603l;
                }
public static boolean isSet(long flags) {
                    return true;
                }
/**
 * The body is empty, so start, offset and end are not read.
 */
public static void applyOffset(int start, long offset, int end) {
                    ;
                } }
