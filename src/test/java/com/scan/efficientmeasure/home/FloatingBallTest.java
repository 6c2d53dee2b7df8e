package com.scan.efficientmeasure.home;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.scan.efficientmeasure.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import app.floating.FloatingManager;
import app.floating.FloatingUtils;
import app.home.BaseApplication;
import app.util9.PageLauncher;
import galvebex.jjkgtv9.sjclfu1.floatwindow.FloatingButton;

/**
 * The floating feedback ball. The app's config (getExtraConfig) leaves it off; switched
 * on, it sits on each page once the SDK has started, and a tap opens the user-centre web page, except on
 * the feedback page itself.
 */
@RunWith(RobolectricTestRunner.class)
public class FloatingBallTest {

    private static View ball(Activity page) {
        ViewGroup content = page.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof FloatingButton) return content.getChildAt(i);
        }
        return null;
    }

    @Test
    public void switchedOnTheBallSitsOnPagesAndOpensTheUserCentre() {
        assertNull("off in the app's config", BaseApplication.instance.getExtraConfig());
        FloatingManager.getInstance().initialize(RuntimeEnvironment.getApplication(), new FloatingUtils());
        FloatingManager.getInstance().onResult(new FloatingUtils(), true);
        Device.idle();

        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        View ball = ball(page);
        assertTrue(ball != null && ball.isShown());
        Intent web = null;
        // a release that a busy machine delays past the ball's 500 ms of real time reads as a press: tap again
        for (int tap = 0; tap < 3 && web == null; tap++) {
            ball.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
            ball.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 5, 0));
            web = Shadows.shadowOf(page).getNextStartedActivity();
        }
        assertTrue(web.getStringExtra(PageLauncher.EXTRA_URL).endsWith("usercenter"));

        Intent feedback = new Intent().putExtra(PageLauncher.EXTRA_URL, "https://h5.example/page/help/feedbacklist");
        assertNull(ball(Robolectric.buildActivity(FragmentActivity.class, feedback).setup().get()));
    }
}
