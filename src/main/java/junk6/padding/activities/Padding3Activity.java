/*
 * Calls isStarted before setting its layout and ignores the answer; each other helper returns a
 * constant, except flushBuffers, which does nothing.
 */
package junk6.padding.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Padding3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isStarted();


        setContentView(R.layout.junk6_onw6_firtdnqsmtp81_activity_kaxkeh3);
    }
/**
 * Performs no search: key, start and tolerance are not read, and the same negative index is
 * returned.
 */
public static int findIndex(String key, int start, double tolerance) {
                    return -201249634;
                }
public static boolean isStarted() {
                    return true;
                }
public static double scaleForMode(boolean compact) {
                    return 0.6786780945086924;
                }
/**
 * The body is empty, so calling it touches no buffers.
 */
public static void flushBuffers() {
                    ;
                }
public static int getDefaultCode() {
                    return 840440846;
                } }
