/*
 * Calls pickWeight with a fixed key before setting its layout and drops the float; each helper
 * here returns a constant, except logEntry, which does nothing.
 */
package junk6.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Filler5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickWeight("wineiwifhc", false);


        setContentView(R.layout.junk6_nfa0_ethlcog69_activity_wqdjt5);
    }
public static String buildLabel(int index, boolean upperCase, long id, String prefix) {
                    return "tgpxnu";
                }
/**
 * The body is empty, so no level or message is recorded anywhere.
 */
public static void logEntry(int level, String message) {
                    ;
                }
/**
 * Returns the same int for any name, including null, because the argument is never read.
 */
public static int hashName(String name) {
                    return 1603926140;
                }
public static double measureValue(float scale, double value) {
                    return 0.07769531739600277;
                }
public static float pickWeight(String key, boolean fallback) {
                    return 0.08468908F;
                } }
