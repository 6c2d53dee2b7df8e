package com.scan.efficientmeasure.member;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.alicom.fusion.auth.AlicomFusionBusiness;
import com.alicom.fusion.auth.error.AlicomFusionEvent;
import com.scan.efficientmeasure.Device;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.auth.AuthListener;
import app.auth.AuthSceneCallback;
import server.ReplacementServer;

/**
 * In the one-tap phone login, the carrier's verify token goes to the server; an answer
 * that confirms nothing (its keys are hidden, so the server's answer holds none) fails the scene, and the
 * listener hears the carrier's message.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneAuthTest {

    @BeforeClass
    public static void server() {
        ReplacementServer.start();
    }

    @Test
    public void unconfirmedVerifyTokenFailsTheScene() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> heard = new ArrayList<>();
        AuthListener listener = new AuthListener() {
            @Override public void onSucceeded(String token) { heard.add("signed in"); }
            @Override public void onFailed(String reason) { heard.add("cancelled"); }
            @Override public void onError(String errorMsg) { heard.add("failed: " + errorMsg); }
            @Override public boolean shouldRestart() { return false; }
            @Override public boolean onCancel() { return false; }
        };
        AuthSceneCallback scene = new AuthSceneCallback(new AlicomFusionBusiness(), activity, "login", null, listener);
        scene.onVerifySuccess("verify-token", "access-token", new AlicomFusionEvent("600000", "number verified"));
        Device.until(() -> !heard.isEmpty());
        assertEquals(List.of("failed: number verified"), heard);
    }
}
