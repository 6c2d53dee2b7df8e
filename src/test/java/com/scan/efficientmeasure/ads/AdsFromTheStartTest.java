package com.scan.efficientmeasure.ads;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.scan.efficientmeasure.identify.FromTheStart;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ads.banner.TabPagerView;
import app.feed.UserCenterViewModel;
import app.main.MainActivity;
import app.web.bridge.WebModuleBridge;
import app.webview.fragment2.WebViewFragment;
import app.checkin.ui.CheckInActivity;
import app.reward.dialog2.CheckInDialogActivity;
import app.reward3.CheckinPacketActivity;
import app.reward3.RewardPopHelper;
import com.app.sdk.reward.RewardResultActivity;
import com.scan.efficientmeasure.R;
import server.ReplacementServer;

/** Ads from the start: what the home shows once the user has agreed, with the server's ad slots. */
@RunWith(RobolectricTestRunner.class)
public class AdsFromTheStartTest {

    @BeforeClass
    public static void server() {
        ReplacementServer.start();
    }

    /**
     * The pages opened, in order, each with what its intent holds under the empty key (the extras' keys are
     * hidden, so an interstitial page's "true" overwrites its ad code there).
     */
    private static List<String> pagesOpened() {
        List<String> opened = new ArrayList<>();
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity a, Bundle saved) {
                opened.add(a.getClass().getSimpleName() + " " + (a.getIntent().getExtras() == null ? null : a.getIntent().getExtras().get("")));
            }

            @Override public void onActivityStarted(Activity a) { }
            @Override public void onActivityResumed(Activity a) { }
            @Override public void onActivityPaused(Activity a) { }
            @Override public void onActivityStopped(Activity a) { }
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
            @Override public void onActivityDestroyed(Activity a) { }
        });
        return opened;
    }

    /** A new day on the server (an earlier test in this JVM may have checked in), and the app as a new process. */
    public static void newDay() throws Exception {
        java.lang.reflect.Field day = Class.forName("server.Answers").getDeclaredField("lastCheckinDay");
        day.setAccessible(true);
        day.setLong(null, -1);
        // no packet left running, no check-in state kept, by an earlier test
        CheckinPacketActivity.checkinRunning = false;
        CheckInActivity.isActive = false;
        ((MutableLiveData<?>) UserCenterViewModel.getInstance().getRecordLiveData()).setValue(null);
        // nor a call guard's last run (its time is of an earlier test's clock)
        java.lang.reflect.Field runs = vch.qqf.common.utils.QfqFunctionUtil.class.getDeclaredField("LAST_RUN");
        runs.setAccessible(true);
        ((java.util.Map<?, ?>) runs.get(null)).clear();
    }

    /**
     * Jobs 4 and 7: the check-in red packet opens over the home and plays a reward video by itself; the
     * reward reaches the packet, which checks in with the ad's code, and the reward pop-up shows the coins
     * won; its close returns to the home.
     */
    @Test
    public void theRedPacketsRewardVideoChecksInAndTheRewardPopUpOpens() throws Exception {
        newDay();
        List<String> opened = pagesOpened();
        FromTheStart start = FromTheStart.launched(null);
        Activity popUp = start.until(RewardResultActivity.class);
        int packet = opened.indexOf(RewardPopHelper.class.getSimpleName() + " null");
        assertTrue(opened.toString(), packet > 0 && opened.indexOf(RewardResultActivity.class.getSimpleName() + " null") > packet);
        assertTrue(((TextView) popUp.findViewById(R.id.tv_reward)).getText().toString().matches("\\+[1-9][0-9]*金币"));
        start.tap("iv_close");
        start.until(MainActivity.class);
    }

    /**
     * Jobs 8 and 4: the web tab's page (an H5 task page) asks its bridge for a reward video; the video plays
     * and the page hears that it closed.
     */
    @Test
    public void theWebTabsTaskPageGetsItsRewardVideo() throws Exception {
        FromTheStart start = FromTheStart.home(null);
        start.packetClosed();
        start.tap("网页");
        TabPagerView tabs = MainActivity.getTabBar((MainActivity) start.top());
        WebView page = (WebView) ((WebViewFragment) tabs.getModule(tabs.getCurPageIndex()).getFragment()).getWebView().getView();
        ((WebModuleBridge) Shadows.shadowOf(page).getJavascriptInterface("DRQFQ")).showRewardVideo("task_reward", "");
        for (int i = 0; i < 100 && !String.valueOf(Shadows.shadowOf(page).getLastLoadedUrl()).startsWith("javascript:"); i++) {
            start.settle(100);
        }
        assertTrue(Shadows.shadowOf(page).getLastLoadedUrl(),
                Shadows.shadowOf(page).getLastLoadedUrl().startsWith("javascript:QFQ.onVideoAdClose("));
    }

    /**
     * Job 10: with the server's auto check-in on, the home's scheduling opens the check-in pop-up at once
     * while today's check-in remains; once it is taken (the red packet may come first) it schedules the
     * pop-up for the end of the server's countdown (the next day) and opens it then.
     */
    @Test
    public void theCheckinPopUpOpensNowOrWhenTheCountdownEnds() throws Exception {
        System.setProperty("server.autoCheckin", "true");
        try {
            newDay();
            List<String> opened = pagesOpened();
            FromTheStart start = FromTheStart.home(null);
            start.settle(3000);
            for (int i = 0; i < 100 && !(start.top() instanceof MainActivity); i++) start.settle(100);
            String popUp = CheckInDialogActivity.class.getSimpleName();
            if (opened.stream().noneMatch(p -> p.startsWith(popUp))) {
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(24));
                start.until(() -> opened.stream().anyMatch(p -> p.startsWith(popUp)));
            }
            assertTrue(opened.toString(), opened.stream().anyMatch(p -> p.startsWith(popUp)));
        } finally {
            System.clearProperty("server.autoCheckin");
        }
    }
}
