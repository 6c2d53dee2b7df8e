package com.scan.efficientmeasure.identify;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.feed.UserCenterViewModel;
import app.fragment2.TabManager;
import app.main.MainActivity;
import app.reward3.CheckinPacketActivity;
import com.app.sdk.reward.RewardResultActivity;
import dorsatia.SplashAdManager;
import remote.EventRecord;

/**
 * The app driven as a user would from the launcher (as the start command StartApp does): consent, splash,
 * the home tabs, then taps on what is on screen. Started pages follow, finished ones hand their result back,
 * and requests that leave the app (picker, camera) wait for {@link #pick}.
 */
public final class FromTheStart {

    final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Object[]> startedBy = new ArrayList<>();
    private final List<Object[]> outside = new ArrayList<>();

    /**
     * The start with the tabs of another navigation file of the replacement server (navigation-review.json:
     * review mode). The tab manager keeps the first tabs it read for the process, from the device login's
     * answer the splash keeps; each side of this start clears both, as a new process would hold neither.
     */
    public static FromTheStart homeWithTabs(String navigation) throws Exception {
        System.setProperty("server.navigation", navigation);
        try {
            forgetTabs();
            return home(null);
        } finally {
            System.clearProperty("server.navigation");
            forgetTabs();
        }
    }

    private static void forgetTabs() throws ReflectiveOperationException {
        SplashAdManager.getInstance().setAdConfig(null);
        for (String name : new String[] {"navigationConfig", "bottomNavigationList"}) {
            Field field = TabManager.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(TabManager.getInstance(), null);
        }
    }

    /**
     * Launches the app (optionally with a launcher intent of its own), agrees to the consent and waits for the home,
     * past the day's check-in red packet, whose reward pop-up it closes as the user would (see packetClosed).
     */
    public static FromTheStart home(Intent launch) throws Exception {
        FromTheStart start = launched(launch);
        start.packetClosed();
        return start;
    }

    /** Launches the app as home does and waits for the splash to close: the day's check-in red packet may still come. */
    public static FromTheStart launched(Intent launch) throws Exception {
        FromTheStart start = new FromTheStart();
        for (ProviderInfo p : start.app.getPackageManager().getPackageInfo(start.app.getPackageName(),
                PackageManager.GET_PROVIDERS).providers) {
            Robolectric.buildContentProvider(Class.forName(p.name).asSubclass(ContentProvider.class)).create(p);
        }
        start.launch(launch != null ? launch : start.app.getPackageManager().getLaunchIntentForPackage(start.app.getPackageName()));
        start.settle(500);
        start.tap("tv_positive");
        start.settle(2000);
        // the app's config is fetched one request at a time for the whole process: its answer is awaited
        for (int i = 0; i < 500 && EventRecord.getInstance().loading; i++) start.settle(100);
        // the splash closes once the device login is answered and its ad is over (real time on a busy machine)
        start.until(() -> !(start.top() instanceof app.permission.callback.SplashActivity));
        return start;
    }

    private void launch(Intent intent) throws Exception {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        stack.add(controller);
        controller.setup();
    }

    /** Lets ms of the app's time pass (and real time for its background work), as the system would between taps. */
    public void settle(long ms) throws Exception {
        for (long t = 0; t <= ms; t += 100) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(5);
            Intent next;
            while ((next = Shadows.shadowOf(app).getNextStartedActivity()) != null) {
                Activity requester = top();
                if (next.getComponent() == null) next.setComponent(next.resolveActivity(app.getPackageManager()));
                if (next.getComponent() != null && next.getComponent().getPackageName().equals(app.getPackageName())) {
                    launch(next);
                    startedBy.add(new Object[] {top(), requester, next});
                } else {
                    outside.add(new Object[] {requester, next});
                }
            }
            for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) {
                if (!c.get().isFinishing() || c.get().isDestroyed()) continue;
                c.pause().stop().destroy();
                stack.remove(c);
                for (Object[] by : startedBy) {
                    if (by[0] != c.get() || by[1] == null) continue;
                    try {
                        Shadows.shadowOf((Activity) by[1]).receiveResult((Intent) by[2],
                                Shadows.shadowOf(c.get()).getResultCode(), Shadows.shadowOf(c.get()).getResultIntent());
                    } catch (RuntimeException notForResult) {
                        // started with startActivity: no result goes back
                    }
                }
            }
        }
    }

    /** What the user does meanwhile. */
    public interface Steps {
        void run() throws Exception;
    }

    /**
     * Does the steps with the app's servers unreachable (the setting points at a closed port) and lets time pass
     * until the failure shows (the request runs on its own thread), then points it back.
     */
    public void serverDown(Steps steps, java.util.function.BooleanSupplier failed) throws Exception {
        String up = System.getProperty("app.server");
        int closed;
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        System.setProperty("app.server", "http://127.0.0.1:" + closed + "/");
        try {
            steps.run();
            for (int i = 0; i < 300 && !failed.getAsBoolean(); i++) {
                settle(100);
                Thread.sleep(20);
            }
        } finally {
            System.setProperty("app.server", up);
        }
    }

    /**
     * Lets time pass until the page of that class is on top (work on the replacement server takes real time),
     * closing on the way the reward pop-up the check-in red packet opens (it may come first), as the user would.
     */
    public <T extends Activity> T until(Class<T> page) throws Exception {
        if (!pastPopUp(() -> page.isInstance(top()))) throw new AssertionError(page.getSimpleName() + " never came, still on " + top());
        return page.cast(top());
    }

    /** Lets time pass until done holds, closing the reward pop-up of the check-in red packet should it come; whether it did. */
    private boolean pastPopUp(java.util.function.BooleanSupplier done) throws Exception {
        while (until(() -> done.getAsBoolean() || top() instanceof RewardResultActivity) && !done.getAsBoolean()) {
            top().findViewById(com.scan.efficientmeasure.R.id.iv_close).performClick();
            settle(1000);
        }
        return done.getAsBoolean();
    }

    /** Lets time pass until done holds, for at most a minute of the app's time; whether it came. */
    public boolean until(java.util.function.BooleanSupplier done) throws Exception {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            settle(100);
            Thread.sleep(20);
        }
        return done.getAsBoolean();
    }

    /**
     * Lets time pass until the home's check-in setting is answered (real time) and the red packet it may open over
     * the home has closed itself (once its own check-in is answered), and closes the reward pop-up the packet opens.
     */
    public void packetClosed() throws Exception {
        until(() -> UserCenterViewModel.getInstance().getRecordLiveData().getValue() != null);
        pastPopUp(() -> stack.stream().noneMatch(c -> c.get() instanceof CheckinPacketActivity) && !(top() instanceof RewardResultActivity));
    }

    /** The home key: every page of the app is paused and stopped, left alive behind the launcher; a second passes. */
    public void homeKey() throws Exception {
        for (ActivityController<? extends Activity> c : stack) c.pause().stop();
        settle(1000);
    }

    /** The back key on the top page; a second passes. */
    public void back() throws Exception {
        top().onBackPressed();
        settle(1000);
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    MainActivity main() {
        return (MainActivity) stack.get(0).get();
    }

    /**
     * Taps, one after the other with a second between, the view with the id NAME, else the one showing the
     * text NAME, on the topmost window holding it.
     */
    public void tap(String... names) throws Exception {
        for (String name : names) {
            View v = find(name);
            while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
            v.performClick();
            settle(1000);
        }
    }

    /** Answers the last request that left the app (picker or camera) with the picture; a second passes. */
    public void pick(File picture) throws Exception {
        Object[] request = outside.remove(outside.size() - 1);
        Intent asked = (Intent) request[1];
        // a page on top when the request left (an ad) may have closed since: the page under it asked
        Activity requester = request[0] == null || ((Activity) request[0]).isDestroyed() ? top() : (Activity) request[0];
        Uri output = asked.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Intent data = new Intent();
        if (output != null) {
            try (InputStream in = Files.newInputStream(picture.toPath());
                 OutputStream out = app.getContentResolver().openOutputStream(output)) {
                in.transferTo(out);
            }
        } else {
            data.setData(Uri.fromFile(picture));
        }
        Shadows.shadowOf(requester).receiveResult(asked, Activity.RESULT_OK, data);
        settle(1000);
    }

    /** A photo of one even colour, as a picker hands it over. */
    public File photo(int argb) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(argb);
        File file = new File(app.getCacheDir(), Integer.toHexString(argb) + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    public View find(String name) {
        int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
        List<View> roots = windows();
        Collections.reverse(roots);
        for (View root : roots) {
            View v = id == 0 ? null : root.findViewById(id);
            if (v != null && v.isShown()) return v;
            v = withText(root, name);
            if (v != null) return v;
        }
        StringBuilder screen = new StringBuilder();
        for (View root : roots) texts(root, screen);
        throw new AssertionError("nothing on screen with the id or text " + name + " over " + top() + ":" + screen);
    }

    /** Whether the view with the id NAME, else the one showing the text NAME, is on screen now. */
    public boolean shows(String name) {
        try {
            return find(name).isShown();
        } catch (AssertionError notYet) {
            return false;
        }
    }

    private static void texts(View v, StringBuilder out) {
        if (!v.isShown()) return;
        if (v.getId() != View.NO_ID && v.getId() > 0x7f000000) out.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
        if (v instanceof TextView) out.append(" \"").append(((TextView) v).getText()).append('"');
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        if (v.getParent() == null) out.append(" |");
    }

    private static View withText(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = withText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The window roots on screen, bottom first (activities, dialogs, pop-ups). */
    @SuppressWarnings("unchecked")
    private static List<View> windows() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            List<View> roots = new ArrayList<>((List<View>) views.get(global.getMethod("getInstance").invoke(null)));
            roots.removeIf(v -> !v.isAttachedToWindow() || v.getVisibility() != View.VISIBLE);
            return roots;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
