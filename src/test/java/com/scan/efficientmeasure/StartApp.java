package com.scan.efficientmeasure;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.Resources;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import server.ReplacementServer;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.List;

/**
 * The start command: runs the app in its host, Robolectric, as a device would.
 * It builds the launcher activity (or -Dactivity=class) with its Application, sets up the manifest's
 * providers, prints the screen (and the latest toast), then carries out -Dsteps (separated by ';') and prints the screen after each:
 * <pre>
 *   tap:NAME            tap the view whose id is NAME, else the one showing the text NAME
 *   type:NAME=TEXT      type TEXT into the field whose id is NAME
 *   back                press back
 *   pick:FILE           answer the open picker or camera request with the picture FILE
 *   photo:FILE          put the picture FILE among the phone's photos (its media store), for the app's album pages
 *   sensor:TYPE=v1,v2,.. give a sensor reading (accelerometer, magnetic_field, light, pressure, ...)
 *   wait:MS             let MS milliseconds pass
 *   grant:PERMISSION    the user allows PERMISSION (CAMERA or android.permission.CAMERA; all the manifest
 *                       asks for when none is named): the open system request for it is answered, and
 *                       an open system settings page returns
 * </pre>
 * Not a *Test class, so `mvn test` skips it: run it with `mvn -q test -Dtest=StartApp -Dactivity=... -Dsteps=...`.
 * It does the host's part only: launching started activities, back, results, sensors.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp") // a common phone's screen
public class StartApp {

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /** Requests that left the app (picker, camera): {requester, intent}. */
    private final List<Object[]> pendingRequests = new ArrayList<>();
    /** {activity, the activity that started it, its intent}, to hand results back. */
    private final List<Object[]> launchedBy = new ArrayList<>();
    /** Permission requests the user has answered. */
    private final List<ShadowActivity.PermissionsRequest> answered = new ArrayList<>();
    /** Activities under a translucent one: paused, not stopped. */
    private final List<Activity> onlyPaused = new ArrayList<>();
    private android.widget.Toast lastToast;
    private Application app;
    private MediaStoreOnDevice gallery;

    /**
     * Starts the replacement server and points app.server at it, before the Application is created. The
     * windows of shown pages count as visible, as on a phone (the splash ad shows only in a visible one).
     */
    @BeforeClass
    public static void startServer() {
        ReplacementServer.start();
        System.setProperty("robolectric.areWindowsMarkedVisible", "true");
    }

    @Test
    public void start() throws Exception {
        // frames only as time passes, as on a phone: an animation that runs for ever (the VIP page's coupon
        // countdown) would otherwise keep a step from ending
        ShadowChoreographer.setPaused(true);
        app = RuntimeEnvironment.getApplication();
        setUpProviders();
        setUpSensors();
        setUpStorage();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        String name = System.getProperty("activity", "");
        if (!name.isEmpty()) {
            intent = new Intent(Intent.ACTION_MAIN).setClassName(app, name);
        } else if (intent == null) {
            throw new IllegalStateException("no launcher activity in the manifest: give -Dactivity=<class>");
        }
        launch(intent);
        settle();
        print("start");
        String steps = System.getProperty("steps", "").trim();
        if (steps.isEmpty()) return;
        for (String step : steps.split(";")) {
            step = step.trim();
            if (step.isEmpty()) continue;
            run(step);
            settle();
            print(step);
        }
    }

    private void setUpProviders() throws Exception {
        gallery = MediaStoreOnDevice.install();
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA);
        if (info.providers == null) return;
        for (ProviderInfo p : info.providers) {
            @SuppressWarnings("unchecked")
            Class<? extends ContentProvider> cls = (Class<? extends ContentProvider>) Class.forName(p.name);
            Robolectric.buildContentProvider(cls).create(p);
        }
    }

    /** The device's shared storage, which file pages look at. */
    private void setUpStorage() {
        ShadowEnvironment.addExternalDir("emulated-0");
    }

    private void setUpSensors() {
        ShadowSensorManager sensors = Shadows.shadowOf((SensorManager) app.getSystemService(android.content.Context.SENSOR_SERVICE));
        for (int type : new int[] {Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD, Sensor.TYPE_ORIENTATION,
                Sensor.TYPE_GYROSCOPE, Sensor.TYPE_LIGHT, Sensor.TYPE_PRESSURE, Sensor.TYPE_PROXIMITY,
                Sensor.TYPE_GRAVITY, Sensor.TYPE_LINEAR_ACCELERATION, Sensor.TYPE_ROTATION_VECTOR,
                Sensor.TYPE_RELATIVE_HUMIDITY, Sensor.TYPE_AMBIENT_TEMPERATURE}) {
            sensors.addSensor(ShadowSensor.newInstance(type));
        }
    }

    private void run(String step) throws Exception {
        int colon = step.indexOf(':');
        String verb = colon < 0 ? step : step.substring(0, colon);
        String arg = colon < 0 ? "" : step.substring(colon + 1);
        switch (verb) {
            case "tap":
                tap(find(arg));
                break;
            case "type": {
                int eq = arg.indexOf('=');
                ((TextView) find(arg.substring(0, eq))).setText(arg.substring(eq + 1));
                break;
            }
            case "back": {
                Activity top = stack.peek().get();
                if (!top.getWindow().getDecorView().hasWindowFocus() && dispatchBackToWindow()) break;
                top.onBackPressed();
                break;
            }
            case "photo":
                gallery.photos.add(new File(arg));
                break;
            case "pick":
                pick(new File(arg));
                break;
            case "sensor":
                sensor(arg);
                break;
            case "grant":
                grant(arg);
                break;
            case "wait":
                // both clocks: the app's posted work, and the real time its server calls take; pages open and close meanwhile
                for (long left = Long.parseLong(arg); left > 0; left -= 50) {
                    settle(Duration.ofMillis(Math.min(50, left)));
                    Thread.sleep(Math.min(50, left));
                }
                break;
            default:
                throw new IllegalArgumentException("unknown step: " + step);
        }
    }

    /** Back to a dialog or pop-up window that lies over the activity. */
    private boolean dispatchBackToWindow() {
        List<View> roots = windows();
        if (roots.isEmpty()) return false;
        View root = roots.get(roots.size() - 1);
        if (root == stack.peek().get().getWindow().getDecorView()) return false;
        root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        return true;
    }

    /** A touch lands on the innermost clickable view that holds the point. */
    private void tap(View v) {
        View target = v;
        while (target != null && !target.isClickable() && !(target.getParent() instanceof AdapterView)) {
            target = target.getParent() instanceof View ? (View) target.getParent() : null;
        }
        if (target == null) target = v;
        if (target.getParent() instanceof AdapterView && !target.isClickable()) {
            AdapterView<?> list = (AdapterView<?>) target.getParent();
            int pos = list.getPositionForView(target);
            list.performItemClick(target, pos, list.getItemIdAtPosition(pos));
        } else {
            target.performClick();
        }
    }

    private void pick(File file) throws Exception {
        if (pendingRequests.isEmpty()) throw new IllegalStateException("no picker or camera request is open");
        Object[] request = pendingRequests.remove(pendingRequests.size() - 1);
        Activity requester = (Activity) request[0];
        Intent asked = (Intent) request[1];
        Uri output = asked.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Intent data = new Intent();
        if (output != null) {
            try (InputStream in = Files.newInputStream(file.toPath());
                 OutputStream out = app.getContentResolver().openOutputStream(output)) {
                in.transferTo(out);
            }
        } else {
            data.setData(Uri.fromFile(file));
        }
        Shadows.shadowOf(requester).receiveResult(asked, Activity.RESULT_OK, data);
    }

    private void grant(String name) throws Exception {
        String[] permissions = name.isEmpty() ? app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PERMISSIONS).requestedPermissions
                : new String[] {name.contains(".") ? name : "android.permission." + name};
        Shadows.shadowOf(app).grantPermissions(permissions);
        // a system settings page the app opened for it: the user comes back from it
        for (Object[] request : new ArrayList<>(pendingRequests)) {
            String action = ((Intent) request[1]).getAction();
            if (action == null || !action.startsWith("android.settings.")) continue;
            pendingRequests.remove(request);
            Shadows.shadowOf((Activity) request[0]).receiveResult((Intent) request[1], Activity.RESULT_CANCELED, null);
        }
        for (ActivityController<? extends Activity> c : stack) {
            ShadowActivity.PermissionsRequest asked = Shadows.shadowOf(c.get()).getLastRequestedPermission();
            if (asked == null || answered.contains(asked)) continue;
            int[] results = new int[asked.requestedPermissions.length];
            boolean allowed = false;
            for (int i = 0; i < results.length; i++) {
                results[i] = app.checkSelfPermission(asked.requestedPermissions[i]);
                allowed |= results[i] == PackageManager.PERMISSION_GRANTED;
            }
            if (!allowed) continue;
            answered.add(asked);
            c.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
        }
    }

    private void sensor(String arg) {
        int eq = arg.indexOf('=');
        String type = arg.substring(0, eq).toLowerCase();
        String[] parts = arg.substring(eq + 1).split(",");
        float[] values = new float[parts.length];
        for (int i = 0; i < parts.length; i++) values[i] = Float.parseFloat(parts[i].trim());
        SensorManager sm = (SensorManager) app.getSystemService(android.content.Context.SENSOR_SERVICE);
        Sensor sensor = null;
        for (Sensor s : sm.getSensorList(Sensor.TYPE_ALL)) {
            if (s.getStringType().toLowerCase().endsWith("." + type)) sensor = s;
        }
        if (sensor == null) throw new IllegalArgumentException("no sensor " + type);
        Shadows.shadowOf(sm).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(sensor).setValues(values)
                        .setAccuracy(SensorManager.SENSOR_STATUS_ACCURACY_HIGH)
                        .setTimestamp(System.nanoTime()).build(), sensor);
    }

    private void launch(Intent intent) {
        ActivityController<? extends Activity> previous = stack.peek();
        if (previous != null) previous.pause();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls;
        try {
            cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
        stack.push(controller);
        controller.setup();
        if (previous == null || previous.get().isFinishing()) return;
        // a translucent page (a system-like request, a pop-up page) leaves the one below started
        android.content.res.TypedArray theme = controller.get().obtainStyledAttributes(new int[] {android.R.attr.windowIsTranslucent});
        if (theme.getBoolean(0, false)) onlyPaused.add(previous.get());
        else previous.stop();
        theme.recycle();
    }

    /** What the system does between two steps: run posted work, start activities, close finished ones. */
    private void settle() {
        settle(ShadowChoreographer.getFrameDelay());
    }

    /** The same, the first round letting that much time pass. */
    private void settle(Duration first) {
        for (int round = 0; round < 50; round++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(round == 0 ? first : ShadowChoreographer.getFrameDelay());
            boolean changed = false;
            Intent next;
            while ((next = Shadows.shadowOf(app).getNextStartedActivity()) != null) {
                Activity requester = stack.isEmpty() ? null : stack.peek().get();
                if (next.getComponent() == null) {
                    next.setComponent(next.resolveActivity(app.getPackageManager()));
                }
                if (next.getComponent() != null && next.getComponent().getPackageName().equals(app.getPackageName())
                        && isDeclared(next.getComponent().getClassName())) {
                    launch(next);
                    launchedBy.add(new Object[] {stack.peek().get(), requester, next});
                } else if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
                    System.out.println("-- the system asks the user for " + String.join(", ",
                            next.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)) + " (step grant:)");
                } else {
                    pendingRequests.add(new Object[] {requester, next});
                    System.out.println("-- asked the system for: " + next);
                }
                changed = true;
            }
            while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
                // as on a phone: the finished page pauses, the one below gets the result and resumes, then the first goes
                ActivityController<? extends Activity> done = stack.pop();
                done.pause();
                deliverResult(done.get());
                if (!stack.isEmpty() && onlyPaused.remove(stack.peek().get())) stack.peek().resume();
                else if (!stack.isEmpty()) stack.peek().restart().resume();
                done.stop().destroy();
                changed = true;
            }
            // activities below the top that finished themselves
            for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) {
                if (c != stack.peek() && c.get().isFinishing() && !c.get().isDestroyed()) {
                    c.destroy();
                    stack.remove(c);
                    changed = true;
                }
            }
            if (!changed) return;
        }
    }

    private void deliverResult(Activity finished) {
        for (Object[] l : launchedBy) {
            if (l[0] != finished || l[1] == null) continue;
            Activity requester = (Activity) l[1];
            int code = Shadows.shadowOf(finished).getResultCode();
            try {
                Shadows.shadowOf(requester).receiveResult((Intent) l[2], code, Shadows.shadowOf(finished).getResultIntent());
            } catch (RuntimeException notForResult) {
                // started with startActivity: no result goes back
            }
        }
    }

    private boolean isDeclared(String cls) {
        try {
            app.getPackageManager().getActivityInfo(new android.content.ComponentName(app, cls), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** The window roots on screen, bottom first (activities, dialogs, pop-ups). */
    @SuppressWarnings("unchecked")
    private List<View> windows() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            List<View> roots = new ArrayList<>((List<View>) views.get(instance));
            roots.removeIf(v -> !v.isAttachedToWindow() || v.getVisibility() != View.VISIBLE);
            return roots;
        } catch (ReflectiveOperationException e) {
            return stack.isEmpty() ? Collections.emptyList()
                    : Collections.singletonList(stack.peek().get().getWindow().getDecorView());
        }
    }

    private View find(String name) {
        List<View> roots = windows();
        Collections.reverse(roots);
        // a touch reaches the top page and its own dialogs, not the pages under it
        Activity top = stack.isEmpty() ? null : stack.peek().get();
        roots.removeIf(root -> top != null && root != top.getWindow().getDecorView() && ownerOf(root) != null && ownerOf(root) != top);
        int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
        if (id == 0) id = app.getResources().getIdentifier(name, "id", "android");
        for (View root : roots) {
            View v = id == 0 ? null : root.findViewById(id);
            if (v != null && v.isShown()) return v;
            v = findText(root, name);
            if (v != null) return v;
        }
        throw new IllegalArgumentException("nothing on screen with the id or text " + name);
    }

    /** The activity a window belongs to (a dialog's or pop-up's context wraps it), if any. */
    private Activity ownerOf(View root) {
        for (android.content.Context c = root.getContext(); c != null; ) {
            if (c instanceof Activity) return (Activity) c;
            c = c instanceof android.content.ContextWrapper ? ((android.content.ContextWrapper) c).getBaseContext() : null;
        }
        for (ActivityController<? extends Activity> c : stack) {
            if (c.get().getWindow().getDecorView() == root) return c.get();
        }
        return null;
    }

    private static View findText(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (text.contentEquals(String.valueOf(v.getContentDescription()))) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = findText(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private void print(String step) {
        System.out.println("== after " + step + ": " + (stack.isEmpty() ? "no activity (the app closed)"
                : stack.peek().get().getClass().getName()));
        for (View root : windows()) dump(root, 1);
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast != lastToast) {
            lastToast = toast;
            CharSequence text = ShadowToast.getTextOfLatestToast();
            System.out.println("  Toast \"" + (text != null || toast.getView() == null ? text : texts(toast.getView())) + '"');
        }
    }

    private static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }

    private static void dump(View v, int depth) {
        StringBuilder sb = new StringBuilder("  ".repeat(depth)).append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            try {
                sb.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (Resources.NotFoundException e) {
                sb.append(" #").append(Integer.toHexString(v.getId()));
            }
        }
        if (v.getVisibility() != View.VISIBLE) sb.append(v.getVisibility() == View.GONE ? " [gone]" : " [invisible]");
        else if (v.isShown() && (v.getWidth() == 0 || v.getHeight() == 0)) sb.append(" [0 size]");
        if (v instanceof TextView) sb.append(" \"").append(((TextView) v).getText()).append('"');
        if (v.getContentDescription() != null) sb.append(" desc=\"").append(v.getContentDescription()).append('"');
        System.out.println(sb);
        if (v instanceof ViewGroup && v.getVisibility() != View.GONE) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1);
        }
    }

    /** Also runnable as a plain main class, outside Surefire. */
    public static void main(String[] args) {
        Result r = JUnitCore.runClasses(StartApp.class);
        r.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
