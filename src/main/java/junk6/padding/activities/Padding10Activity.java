/*
 * Calls scoreFor with a literal weight, bonus flag and id before setting its layout, and drops the
 * float it returns.
 */
package junk6.padding.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Padding10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreFor(0.4115197F, true, -7498221104003500281l);


        setContentView(R.layout.junk6_onw6_firtdnqsmtp81_activity_fxuikbhbn10);
    }
public static float scoreFor(float weight, boolean bonus, long id) {
                    return 0.07444626F;
                }
/**
 * Returns false even when first equals second, because neither argument is compared.
 */
public static boolean isMatch(int first, int second) {
                    return false;
                } }
