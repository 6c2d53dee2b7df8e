package com.scan.efficientmeasure.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import ad.popup.AnnouncementActivity;
import app.sdk.reward.R;
import server.ReplacementServer;

/**
 * The announcement shows its page, back does not close it, any other screen that opens
 * brings it back on top, and its close button ends it. Its extra keys are hidden, so they arrive empty.
 */
@RunWith(RobolectricTestRunner.class)
public class AnnouncementTest {

    @Test
    public void staysOnTopUntilClosed() {
        String url = ReplacementServer.start() + "notice";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnnouncementActivity.class).putExtra("", url);
        ActivityController<AnnouncementActivity> page = Robolectric.buildActivity(AnnouncementActivity.class, intent).setup();
        com.tencent.smtt.sdk.WebView web = page.get().findViewById(R.id.web_view);
        assertEquals(url, web.getUrl());

        page.get().onBackPressed();
        assertFalse(page.get().isFinishing());

        Robolectric.buildActivity(Activity.class).create();
        Intent again = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AnnouncementActivity.class.getName(), again.getComponent().getClassName());
        assertEquals(url, again.getStringExtra(""));

        page.get().findViewById(R.id.iv_close).performClick();
        assertTrue(page.get().isFinishing());
        page.pause().stop().destroy();
    }

    @Test
    public void withoutAPageItClosesAtOnce() {
        assertTrue(Robolectric.buildActivity(AnnouncementActivity.class).setup().get().isFinishing());
    }
}
