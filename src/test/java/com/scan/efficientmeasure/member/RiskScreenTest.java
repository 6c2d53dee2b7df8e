package com.scan.efficientmeasure.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.scan.efficientmeasure.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import app.risk.RiskActivity;
import dorsatia.SplashAdManager;
import server.ReplacementServer;

/**
 * The risk lock screen as the splash's push start opens it (type 1) shows the type and
 * its feedback row, and any other page opened meanwhile brings it back (type 7). Its close exits the app: not pressed.
 */
@RunWith(RobolectricTestRunner.class)
public class RiskScreenTest {

    @BeforeClass
    public static void server() {
        ReplacementServer.start();
    }

    @Test
    public void riskScreenShowsAndComesBackOverAnyNewPage() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        SplashAdManager.getInstance().attach(RuntimeEnvironment.getApplication(), null);
        RiskActivity.startTypeOne(home);
        Intent asked = Shadows.shadowOf(home).getNextStartedActivity();
        ActivityController<RiskActivity> risk = Robolectric.buildActivity(RiskActivity.class, asked).setup();
        assertFalse(risk.get().isFinishing());
        // the labels around the type and code are hidden (empty); no code is given (the code shows it as null)
        assertEquals("1null", ((TextView) risk.get().findViewById(R.id.tv_info)).getText().toString());
        assertEquals(View.VISIBLE, risk.get().findViewById(R.id.tv_feedback).getVisibility());

        Robolectric.buildActivity(Activity.class).setup();
        Intent back = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RiskActivity.class.getName(), back.getComponent().getClassName());
        assertEquals(7, back.getIntExtra("", 0));
        risk.pause().stop().destroy();
    }
}
