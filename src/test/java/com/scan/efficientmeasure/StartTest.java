package com.scan.efficientmeasure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.scan.efficientmeasure.identify.FromTheStart;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import ads.banner.TabPagerView;
import app.common.IdentifyConfig;
import app.common.IdentifyManager;
import app.identify.camera.IdentifyActivity;
import app.main.MainActivity;
import app.member.ui.VipMemberActivity;
import app.permission.callback.AppSplashActivity;
import app.permission2.EventSink;
import app.privacy2.SplashManager;
import app.reward3.RewardPopHelper;
import app.privacy2.PrivacyPolicyActivity;
import app.startup.MainApplication;
import remote.EventRecord;
import server.ReplacementServer;

/** The start, from the launcher through consent and the splash to the home tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final java.util.Map<Activity, Object[]> startedBy = new java.util.HashMap<>();
    private Application app;

    /** The windows of shown pages count as visible, as on a phone (the splash ad shows only in a visible one). */
    @BeforeClass
    public static void startServer() {
        ReplacementServer.start();
        System.setProperty("robolectric.areWindowsMarkedVisible", "true");
    }

    @AfterClass
    public static void windowsBackToRobolectricDefault() {
        System.clearProperty("robolectric.areWindowsMarkedVisible");
    }

    /** The app's process ends with the test: its pages close, so none hears the next test's start. */
    @After
    public void closePages() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (!stack.get(i).get().isDestroyed()) stack.get(i).pause().stop().destroy();
        }
    }

    /** The launcher activity with the manifest's providers (androidx.startup registers the tab modules). */
    private void launch() throws Exception {
        launch(new Intent());
    }

    /** The launcher activity started with the given intent's extras (as a widget or shortcut starts it). */
    private void launch(Intent extras) throws Exception {
        app = RuntimeEnvironment.getApplication();
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA);
        for (ProviderInfo p : info.providers) {
            @SuppressWarnings("unchecked")
            Class<? extends ContentProvider> cls = (Class<? extends ContentProvider>) Class.forName(p.name);
            Robolectric.buildContentProvider(cls).create(p);
        }
        start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).putExtras(extras));
        settle();
    }

    /** The launcher started with these extras, consent given: the home once the splash has ended. */
    private MainActivity home(Intent extras) throws Exception {
        launch(extras);
        top(PrivacyPolicyActivity.class).findViewById(com.scan.efficientmeasure.R.id.tv_positive).performClick();
        settle();
        splashClosed();
        return (MainActivity) stack.get(0).get();
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent) throws Exception {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
        stack.add(controller);
        controller.setup();
    }

    /** Runs posted work for a few seconds of the app's time, starting the activities it asks for. */
    private void settle() throws Exception {
        settle(null);
    }

    /** As settle(), but returns the first request to start the activity named (which is left unstarted). */
    private Intent settle(Class<? extends Activity> until) throws Exception {
        for (int i = 0; i < 40; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Intent next;
            while ((next = Shadows.shadowOf(app).getNextStartedActivity()) != null) {
                if (until != null && next.getComponent() != null && next.getComponent().getClassName().equals(until.getName())) {
                    return next;
                }
                if (next.getComponent() != null && next.getComponent().getPackageName().equals(app.getPackageName())) {
                    Activity requester = stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
                    start(next);
                    startedBy.put(stack.get(stack.size() - 1).get(), new Object[] {requester, next});
                }
            }
            for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) {
                if (!c.get().isFinishing() || c.get().isDestroyed()) continue;
                c.pause().stop().destroy();
                stack.remove(c);
                Object[] by = startedBy.get(c.get());
                if (by != null && by[0] != null) {
                    try {
                        Shadows.shadowOf((Activity) by[0]).receiveResult((Intent) by[1],
                                Shadows.shadowOf(c.get()).getResultCode(), Shadows.shadowOf(c.get()).getResultIntent());
                    } catch (RuntimeException notForResult) {
                        // started with startActivity: no result goes back
                    }
                }
            }
        }
        return null;
    }

    /** The splash closes once the device login is answered (in real time, later on a busy machine) and its ad is over. */
    private void splashClosed() throws Exception {
        for (int i = 0; i < 50 && stack.stream().anyMatch(c -> c.get() instanceof AppSplashActivity); i++) {
            Thread.sleep(200);
            settle();
        }
    }

    private <T extends Activity> T top(Class<T> cls) {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity a = stack.get(i).get();
            if (!a.isFinishing()) {
                assertTrue("top is " + a.getClass().getName(), cls.isInstance(a));
                return cls.cast(a);
            }
        }
        throw new AssertionError("no activity left");
    }

    private static TabPagerView tabs(MainActivity main) {
        return MainActivity.getTabBar(main);
    }

    /**
     * The first start asks for consent; agreeing records it, the splash logs the device in and the home
     * shows the server's tabs, each tab's module giving its page; a later start skips the page. The splash
     * shows an ad from the server's slot through the ad stand-in, which closes before the home.
     */
    @Test
    public void consentThenSplashThenTheHomeTabs() throws Exception {
        launch();
        top(PrivacyPolicyActivity.class).findViewById(com.scan.efficientmeasure.R.id.tv_positive).performClick();
        List<String> splash = new ArrayList<>();
        SplashManager.getInstance().addListener(new EventSink() {
            @Override
            public void onEvent(int event) {
                splash.add("finished " + event);
            }

            @Override
            public void onEventDetail(String code, String sdkName, String channel) {
                splash.add("shown " + code);
            }
        });
        settle();
        splashClosed();
        assertEquals(List.of("shown splash", "finished 1"), splash); // 1: the ad closed
        Activity over = stack.get(stack.size() - 1).get();
        if (over instanceof RewardPopHelper) { // with ads on, the check-in red packet may open over the home
            over.onBackPressed();
            settle();
        }
        assertTrue(PrivacyPolicyActivity.hasShownPrivacy(app));
        MainActivity main = top(MainActivity.class);
        TabPagerView pager = tabs(main);
        // the navigation list of the replacement server (stubs/server/navigation.json), first tab selected
        assertEquals(11, pager.getPageSize());
        assertEquals(0, pager.getCurPageIndex());
        assertNotNull(main.findViewById(com.scan.efficientmeasure.R.id.rv_tool));
        assertEquals(View.VISIBLE, main.findViewById(com.scan.efficientmeasure.R.id.bottom_tab_view).getVisibility());

        for (int i = pager.getPageSize() - 1; i >= 0; i--) {
            clickText(pager.getBottomTabView(), pager.getModule(i).getConfig().getTitle());
            settle();
            assertEquals(i, pager.getCurPageIndex());
            assertTrue(pager.getModule(i).getConfig().getName(), pager.getModule(i).getFragment().isVisible());
        }
        clickText(pager.getBottomTabView(), "识别");
        settle();
        assertNotNull(main.findViewById(com.scan.efficientmeasure.R.id.ll_history_record));

        assertTrue(PrivacyPolicyActivity.showIfNeeded(main));
        assertEquals(null, Shadows.shadowOf(main).getNextStartedActivity());
    }

    /** The consent page's links open the page they name: 隐私政策 the privacy policy, 用户服务协议 the agreement. */
    @Test
    public void consentLinksOpenThePagesTheyName() throws Exception {
        launch();
        TextView content = top(PrivacyPolicyActivity.class).findViewById(com.scan.efficientmeasure.R.id.tv_content);
        android.text.Spanned text = (android.text.Spanned) content.getText();
        String[][] links = {{"《隐私政策》", "privacy"}, {"《用户服务协议》", "agreement"}};
        for (String[] link : links) {
            int at = text.toString().indexOf(link[0]) + 1;
            text.getSpans(at, at, android.text.style.ClickableSpan.class)[0].onClick(content);
            Intent page = Shadows.shadowOf(app).getNextStartedActivity();
            assertTrue(page.getStringExtra("ext_webView_from_url").endsWith(link[1]));
        }
    }

    /** Refusing twice (the page, then its "leave the app" page) closes the app and stores no consent. */
    @Test
    public void refusingTheConsentClosesTheApp() throws Exception {
        launch();
        PrivacyPolicyActivity privacy = top(PrivacyPolicyActivity.class);
        privacy.findViewById(com.scan.efficientmeasure.R.id.tv_negative).performClick();
        assertEquals(View.VISIBLE, privacy.findViewById(com.scan.efficientmeasure.R.id.ll_content_2).getVisibility());
        privacy.findViewById(com.scan.efficientmeasure.R.id.tv_exit_app).performClick();
        settle();
        assertFalse(PrivacyPolicyActivity.hasShownPrivacy(app));
        assertTrue(stack.isEmpty());
    }

    /** A widget's shortcut reaches the launcher with its jump data; once the tabs are up, its page opens. */
    @Test
    public void widgetShortcutOpensItsPageOnceTheHomeIsUp() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        Bundle data = new Bundle();
        data.putInt("jumpType", 2);
        data.putInt("IDENTIFY_TYPE", 4);
        home(new Intent().putExtra("source", "appWidget").putExtra("dataBundle", data));
        IdentifyActivity page = top(IdentifyActivity.class);
        assertEquals(4, page.getIntent().getBundleExtra("dataBundle").getInt("IDENTIFY_TYPE"));
        assertEquals(null, ((MainApplication) app).getPendingIntent());
    }

    /** Selecting the identify or AI tab signals its page (which reloads its feed) and counts the tab. */
    @Test
    public void tabSelectionSignalsItsPageAndCountsTheTab() throws Exception {
        MainActivity main = home(new Intent());
        List<String> seen = new ArrayList<>();
        IdentifyManager.getInstance().sensorReadyState.observeForever(v -> seen.add("identify " + v));
        IdentifyManager.getInstance().loadingState.observeForever(v -> seen.add("ai " + v));
        vch.qqf.common.QfqStatistics.init((name, params) -> seen.add(name + " " + params.optString("navigationBar_function_desc")));
        seen.clear();
        clickText(tabs(main).getBottomTabView(), "识别");
        clickText(tabs(main).getBottomTabView(), "AI工具");
        assertTrue(seen.toString(), seen.containsAll(List.of(
                "navigationBar_function QFQ_IDENTIFY+识别", "navigationBar_function QFQ_AI+AI工具")));
        // the page that listens may take the signal at once (setting it back), so any change counts
        assertTrue(seen.toString(), seen.stream().anyMatch(e -> e.startsWith("identify"))
                && seen.stream().anyMatch(e -> e.startsWith("ai")));
    }

    /** With the server's identify config asking for it, a signed-in non-VIP user gets the membership page. */
    @Test
    public void membershipUpsellOpensWhenTheConfigAsksForIt() throws Exception {
        java.nio.file.Path dir = java.nio.file.Files.createTempDirectory("server");
        java.nio.file.Path data = java.nio.file.Paths.get("stubs/server");
        java.nio.file.Files.copy(data.resolve("navigation.json"), dir.resolve("navigation.json"));
        java.nio.file.Files.writeString(dir.resolve("identify-config.json"), java.nio.file.Files.readString(
                data.resolve("identify-config.json")).replace("\"membershippage\": false", "\"membershippage\": true"));
        System.setProperty("server.data", dir.toString());
        try {
            identifyConfig(true);
            launch();
            top(PrivacyPolicyActivity.class).findViewById(com.scan.efficientmeasure.R.id.tv_positive).performClick();
            Intent upsell = settle(VipMemberActivity.class);
            for (int i = 0; i < 50 && upsell == null; i++) { // the home comes once the device login is answered, in real time
                Thread.sleep(200);
                upsell = settle(VipMemberActivity.class);
            }
            assertNotNull(upsell);
        } finally {
            System.clearProperty("server.data");
            identifyConfig(false);
        }
    }

    /** A tab whose ext turns clipping off without naming a bar colour: the home still shows its tabs. */
    @Test
    public void unclippedTabWithoutABarColourStillShowsTheHome() throws Exception {
        java.nio.file.Path dir = java.nio.file.Files.createTempDirectory("server");
        java.nio.file.Files.copy(java.nio.file.Paths.get("stubs/server/identify-config.json"), dir.resolve("identify-config.json"));
        java.nio.file.Files.writeString(dir.resolve("navigation-unclipped.json"), "{\"defaultIndex\":0,\"normalColor\":\"#8A8A8A\",\"selectedColor\":\"#2D7CF6\",\"tabs\":["
                + "{\"name\":\"QFQ_INDEX\",\"title\":\"首页\",\"show\":true,\"ext\":{\"clipChildren\":false}},"
                + "{\"name\":\"QFQ_SETTING\",\"title\":\"设置\",\"show\":true}]}");
        System.setProperty("server.data", dir.toString());
        try {
            FromTheStart start = FromTheStart.homeWithTabs("navigation-unclipped.json"); // the tabs read afresh, before and after
            assertTrue(start.top() instanceof MainActivity);
            assertEquals(2, tabs((MainActivity) start.top()).getPageSize());
            assertTrue(start.shows("设置"));
        } finally {
            System.clearProperty("server.data");
        }
    }

    /** The server's identify config, fetched afresh (as a later start has it stored), the membership switch as asked. */
    private static void identifyConfig(boolean membershipPage) throws Exception {
        EventRecord.getInstance().cachedData = null;
        EventRecord.getInstance().clearCache();
        IdentifyConfig.getInstance().fetchConfig();
        for (int i = 0; i < 3000 && IdentifyConfig.getInstance().isMembershipPage() != membershipPage; i++) {
            Thread.sleep(10);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(membershipPage, IdentifyConfig.getInstance().isMembershipPage());
    }

    /** The device login failing (server unreachable), the splash retries, then offers a retry; a tap reaches the home. */
    @Test
    public void deviceLoginFailureOffersARetryThatReachesTheHome() throws Exception {
        String server = System.getProperty("app.server");
        System.setProperty("app.server", "http://127.0.0.1:1/");
        TextView status;
        try {
            launch();
            top(PrivacyPolicyActivity.class).findViewById(com.scan.efficientmeasure.R.id.tv_positive).performClick();
            settle();
            status = top(AppSplashActivity.class).findViewById(com.scan.efficientmeasure.R.id.tv_status);
            assertEquals("加载失败，点击重试", status.getText().toString());
        } finally {
            System.setProperty("app.server", server);
        }
        status.getRootView().findViewById(com.scan.efficientmeasure.R.id.ll_progress_container).performClick();
        for (int i = 0; i < 50 && stack.stream().anyMatch(c -> c.get() instanceof AppSplashActivity); i++) {
            Thread.sleep(200);
            settle();
        }
        assertFalse(stack.stream().anyMatch(c -> c.get() instanceof AppSplashActivity));
        assertEquals(11, tabs((MainActivity) stack.get(0).get()).getPageSize());
    }

    private static void clickText(View root, String text) {
        List<View> found = new ArrayList<>();
        root.findViewsWithText((ArrayList<View>) found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            View target = v;
            while (target != null && !target.hasOnClickListeners() && target.getParent() instanceof View) {
                target = (View) target.getParent();
            }
            if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && target != null) {
                target.performClick();
                return;
            }
        }
        throw new AssertionError("no view showing " + text);
    }
}
