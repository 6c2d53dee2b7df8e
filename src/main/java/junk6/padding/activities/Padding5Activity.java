/*
 * Calls resetTimer with a literal delay before setting its layout; both helpers have empty bodies,
 * so neither call changes any state.
 */
package junk6.padding.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.efficientmeasure.R;

public class Padding5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetTimer(3128668865064932868l);


        setContentView(R.layout.junk6_onw6_firtdnqsmtp81_activity_djasufjv5);
    }
public static void updateState(long time, boolean active, double progress) {
                    ;
                }
/**
 * Any delay, including a negative one, is accepted and ignored.
 */
public static void resetTimer(long delay) {
                    ;
                } }
