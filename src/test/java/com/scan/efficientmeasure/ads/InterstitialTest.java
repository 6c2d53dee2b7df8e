package com.scan.efficientmeasure.ads;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.scan.efficientmeasure.identify.FromTheStart;
import com.scan.efficientmeasure.member.CheckInTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.ArrayList;
import java.util.List;

import ad.config.AdConfig2;
import app.ads.core.AdCallbacks;
import app.feed.UserCenterViewModel;
import app.reward.dialog2.CheckInDialogActivity;
import sdk.login.SdkManager;

/**
 * An interstitial asked for through the ad service is put up over the page (from the start:
 * the check-in pop-up's close button); for a page that is gone it fails at once.
 */
@RunWith(RobolectricTestRunner.class)
public class InterstitialTest {

    /** The server's own check-in answers again, after a test that changed them. */
    @After
    public void forgetCheckinAnswers() {
        System.clearProperty("server.data");
    }

    private final List<String> heard = new ArrayList<>();

    private final AdCallbacks.InterstitialAdCallback callback = new AdCallbacks.InterstitialAdCallback() {
        @Override
        public void onAdShow() {
            heard.add("shown");
        }

        @Override
        public void onError(int code, String msg) {
            heard.add("error " + code + " " + msg);
        }

        @Override
        public void onAdHidden(boolean result) {
            heard.add("hidden " + result);
        }

        @Override
        public void onResponse(boolean success, String msg) {
            heard.add("done " + success);
        }
    };

    /**
     * From the start: the check-in pop-up the server opens (auto check-in) may be closed (checkinCloseAble 1);
     * its close button puts an interstitial up over it for a user who is not a member.
     */
    @Test
    public void theCheckinPopUpsCloseButtonShowsAnInterstitial() throws Exception {
        server.ReplacementServer.start();
        AdsFromTheStartTest.newDay();
        FromTheStart start = CheckInTest.homeWithCheckinAnswers(
                "{\"isautocheckin\": true, \"checkinRemain\": 1, \"checkinCountdown\": 0, \"checkinCloseAble\": 1}");
        // the check-in setting comes in real time and may open the red packet over the pop-up: its answer, then the packet's close
        start.until(() -> UserCenterViewModel.getInstance().getRecordLiveData().getValue() != null);
        start.until(CheckInDialogActivity.class);
        start.settle(3000);
        Activity popUp = start.top();
        assertEquals(0, fullScreenAds(popUp));
        start.tap("iv_close");
        assertEquals(1, fullScreenAds(popUp)); // the platform's interstitial slot plays a full-screen video
    }

    /**
     * From the start: the check-in pop-up's own check-in (auto, after the red packet's countdown) with the server's
     * video type 3 goes through AdController, whose ignore flags leave the ad on: its doubling video is an interstitial.
     */
    @Test
    public void theCheckinsVideoTypeThreeIsAnInterstitialThroughTheController() throws Exception {
        ShadowChoreographer.setPaused(true); // frames only as time passes: the red packet pulses for ever
        server.ReplacementServer.start();
        AdsFromTheStartTest.newDay();
        List<View> put = new ArrayList<>();
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityPostCreated(Activity a, Bundle saved) {
                if (a instanceof CheckInDialogActivity) ((ViewGroup) a.findViewById(android.R.id.content))
                        .setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
                            @Override public void onChildViewAdded(View parent, View child) { put.add(child); }
                            @Override public void onChildViewRemoved(View parent, View child) { }
                        });
            }
            @Override public void onActivityCreated(Activity a, Bundle saved) { }
            @Override public void onActivityStarted(Activity a) { }
            @Override public void onActivityResumed(Activity a) { }
            @Override public void onActivityPaused(Activity a) { }
            @Override public void onActivityStopped(Activity a) { }
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
            @Override public void onActivityDestroyed(Activity a) { }
        });
        FromTheStart start = CheckInTest.homeWithCheckinAnswers("{\"isautocheckin\": true, \"checkinRemain\": 1,"
                + " \"checkinCountdown\": 0, \"isDisplayRPBtn\": true, \"checkVideoType\": 3}");
        ArrayList<View> ad = new ArrayList<>();
        start.until(() -> {
            for (View view : put) view.findViewsWithText(ad, "Full-screen video ad", View.FIND_VIEWS_WITH_TEXT);
            return !ad.isEmpty();
        });
        ShadowChoreographer.setPaused(false);
        assertEquals(1, ad.size()); // put over the pop-up (and gone after its time)
    }

    private static int fullScreenAds(Activity page) {
        ArrayList<View> ad = new ArrayList<>();
        page.getWindow().getDecorView().findViewsWithText(ad, "Full-screen video ad", View.FIND_VIEWS_WITH_TEXT);
        return ad.size();
    }

    @Test
    public void aPageThatIsGoneGetsNone() {
        ActivityController<Activity> page = Robolectric.buildActivity(Activity.class).setup();
        page.get().finish();
        page.pause().stop().destroy();
        SdkManager.getPayService().cancelPay(new AdConfig2(page.get(), "interaction"), callback);
        assertEquals(List.of("error 404 Activity is destroyed", "hidden false", "done false"), heard);
    }
}
