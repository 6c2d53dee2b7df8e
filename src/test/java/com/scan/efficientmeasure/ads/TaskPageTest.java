package com.scan.efficientmeasure.ads;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import ad.config.model.BrowserConfig;
import ad.popup.WebBrowserActivity;
import app.sdk.reward.AppResources;
import server.ReplacementServer;

/** Issue 5 job 8: a task page opens in the app's browser and loads from the server. */
@RunWith(RobolectricTestRunner.class)
public class TaskPageTest {

    @Test
    public void theTaskPageLoadsFromTheServer() {
        String url = ReplacementServer.start() + "task";
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        WebBrowserActivity.startActivity(caller, new BrowserConfig.Builder().url(url).build());
        Intent intent = Shadows.shadowOf(caller).getNextStartedActivity();
        Activity page = Robolectric.buildActivity(WebBrowserActivity.class, intent).setup().get();
        android.view.View web = page.findViewById(AppResources.id.tbsWebview);
        assertEquals(url, ((android.webkit.WebView) web).getUrl());
    }
}
