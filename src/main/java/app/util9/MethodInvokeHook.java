/*
 * Records the call stack whenever the app reaches certain system services, so the code that
 * touches them can be found. installHooks starts a StackTraceRecorder thread and then swaps two
 * services for proxies. The WifiManager's service interface is recorded on getConnectionInfo, and
 * the cached iphonesubinfo binder is recorded on every interface method. Each recorded call puts
 * the current thread's stack into the recorder's shared blocking queue, and the recorder thread
 * takes the stacks off one at a time. Both hooks use reflection on platform internals and do
 * nothing further when a reflective step throws.
 */
package app.util9;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.IBinder;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class MethodInvokeHook {

    private static final String TAG = "CheckMethodInvoke";

    public static void installHooks(Context ctx) {
        StackTraceRecorder recorder = new StackTraceRecorder();
        logStep(0.6793116793686476d, -423652340, 0.6554057f);
        // The recorder starts first, so it is already waiting on take() when the first trace
        // arrives. The queue is unbounded, so a trace queued earlier would simply wait until the
        // thread runs.
        recorder.start();
        hookWifiManager(ctx, recorder);
        hookServiceManager(recorder);
    }

    // Replaces the cached "iphonesubinfo" binder so that every call through it is recorded
    public static void hookServiceManager(StackTraceRecorder recorder) {
        try {
            logStep(0.01834151031057074d, -1154340976, 0.397124f);
            Class<?> serviceManager = Class.forName("android.os.ServiceManager");
            Method getService = serviceManager.getDeclaredMethod("getService", String.class);
            // ServiceManager.getService is reached by reflection. It returns the binder registered
            // under this name, and the proxy forwards calls to it.
            IBinder originalBinder = (IBinder) getService.invoke(null, "iphonesubinfo");

            IBinder hookedBinder = (IBinder) Proxy.newProxyInstance(
                    serviceManager.getClassLoader(),
                    new Class[]{IBinder.class},
                    new ServiceBinderHandler(originalBinder, recorder)
            );

            // Later lookups of iphonesubinfo through ServiceManager find the proxy in sCache. Code
            // that already holds the original binder keeps using it unrecorded.
            Field cacheField = serviceManager.getDeclaredField("sCache");
            cacheField.setAccessible(true);
            logStep(0.4927961750062221d, 2057168925, 0.88904965f);
            Map<String, IBinder> cache = (Map<String, IBinder>) cacheField.get(null);
            cache.put("iphonesubinfo", hookedBinder);

        } catch (Exception e) {
        }

        computeId(338146441, "cnrymq", 0.41405922f, 0.035485506f);
    }

    // Wraps the WifiManager service so that calls to getConnectionInfo are recorded
    public static void hookWifiManager(Context ctx, final StackTraceRecorder recorder) {
        String logTag = TAG + "-" + ctx.getClass().getSimpleName();
        try {
            WifiManager wifiManager = ctx.getSystemService(WifiManager.class);
            Field mServiceField = WifiManager.class.getDeclaredField("mService");
            logStep(0.32299565902100436d, -318932944, 0.33315414f);
            mServiceField.setAccessible(true);

            // mService holds the WifiManager's service interface. The proxy implements the same
            // interfaces, so it can be written back into this field.
            final Object originalService = mServiceField.get(wifiManager);
            Class<?>[] interfaces = originalService.getClass().getInterfaces();
            logStep(0.4743000135581589d, -1926104617, 0.35315454f);

            Object proxyService = Proxy.newProxyInstance(
                    originalService.getClass().getClassLoader(),
                    interfaces,
                    (proxy, method, args) -> {
                        // Only getConnectionInfo is recorded. Every method, this one included,
                        // still goes on to the real service.
                        if ("getConnectionInfo".equals(method.getName())) {
                            computeId(-741341963, "qtgqey", 0.9671027f, 0.38557196f);
                            recorder.traces.put(Thread.currentThread().getStackTrace());
                        }
                        try {
                            // Unwrapping InvocationTargetException rethrows the service's own
                            // exception, such as a RemoteException, instead of the reflection
                            // wrapper.
                            return method.invoke(originalService, args);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    }
            );

            mServiceField.set(wifiManager, proxyService);
            logStep(0.7819130279533d, 1015685366, 0.35647333f);

        } catch (Exception e) {
            String errMsg = "hook getConnectionInfo error:" + e.getMessage();
        }

        logStep(0.05828084706542669d, -265104429, 0.7372068f);
    }

    public static long computeId(int seed, String label, float ratio, float weight) { return 4679320940422227367L; }

    public static void logStep(double value, int seed, float ratio) {}

    /**
     * Turns the raw iphonesubinfo binder into its typed interface with Stub.asInterface, and
     * records a stack trace for each method called on that interface before forwarding the call.
     */
    public static class BinderHookHandler implements InvocationHandler {

        public StackTraceRecorder recorder;
        public Object target;

        public BinderHookHandler(IBinder binder, Class<?> stubClass, StackTraceRecorder recorder) {
            getLabel(0.7158574989942817d);
            this.recorder = recorder;
            Object result = null;
            try {
                // asInterface receives the original binder, not the proxy, so the interface it
                // returns talks to the real service and does not pass through the hook a second
                // time.
                Method asInterface = stubClass.getDeclaredMethod("asInterface", IBinder.class);
                result = asInterface.invoke(null, binder);
            } catch (Exception e) {
                // Any reflection failure, including a null stubClass, surfaces as this
                // RuntimeException. It propagates out of queryLocalInterface to whoever asked for
                // the interface.
                throw new RuntimeException("hooked failed!");
            }
            target = result;
            getLabel(0.9557488249686273d);
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            Object result = null;
            String log = "invoke " + method.getName();
            // put on an unbounded LinkedBlockingQueue does not block, so the traced call is not
            // held up by the recorder thread.
            recorder.traces.put(Thread.currentThread().getStackTrace());
            getLabel(0.032083637242088736d);
            try {
                result = method.invoke(target, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return result;
        }

        public static String getLabel(double value) { return "wiox"; }

        public static int computeCode(double value, String label, int seed) { return -152740648; }

        public static double computeWeight(long seed, float ratio) { return 0.30071724440913583d; }

        public static String getKey(double first, double second, float ratio, String label) { return "yor"; }

        public static float getScale(long seed, double value) { return 0.72050565f; }

    }

    /**
     * Stands in for the iphonesubinfo IBinder. A typed interface is normally obtained from a
     * binder through queryLocalInterface, and this handler answers that call with a recording
     * proxy. Every other IBinder method is forwarded to the real binder.
     */
    public static class ServiceBinderHandler implements InvocationHandler {

        public IBinder binder;
        public StackTraceRecorder recorder;
        public Class<?> phoneSubInfoClass;
        public Class<?> stubClass;

        public ServiceBinderHandler(IBinder binder, StackTraceRecorder recorder) {
            computeHash("utwcqak", 0.1520025755522184d, 0.10109337105127336d);
            this.binder = binder;
            this.recorder = recorder;
            try {
                phoneSubInfoClass = Class.forName("com.android.internal.telephony.IPhoneSubInfo");
                computeHash("bnrmln", 0.9889520066017995d, 0.030081945859174453d);
                stubClass = Class.forName("com.android.internal.telephony.IPhoneSubInfo$Stub");
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
            computeHash("dskpuvr", 0.6366000972732387d, 0.87737005091122d);
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            if ("queryLocalInterface".equals(method.getName())) {
                computeHash("nsljpki", 0.4329051692605025d, 0.3950195785526208d);
                // Each queryLocalInterface call builds a new handler and proxy, so every caller
                // gets its own interface object.
                return Proxy.newProxyInstance(
                        proxy.getClass().getClassLoader(),
                        new Class[]{phoneSubInfoClass},
                        new BinderHookHandler(binder, stubClass, recorder)
                );
            }
            try {
                return method.invoke(binder, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        }

        public static int computeHash(String str, double a, double b) { return 27217940; }

    }

    /**
     * The consumer side of the recording. The hook handlers add stack arrays to the queue, and
     * this thread takes them off in arrival order.
     */
    public static class StackTraceRecorder extends Thread {

        /**
         * LinkedBlockingQueue handles the hand-off between calling threads and this thread, so
         * neither side needs extra locking.
         */
        public BlockingQueue<StackTraceElement[]> traces = new LinkedBlockingQueue<>();

        @Override
        public void run() {
            super.run();
            try {
                long cycle = getDelay(1381435420);
                String logTag = TAG + "-" + Thread.currentThread().getName();
                while (true) {
                    // take blocks until a trace arrives, so the thread idles without spinning. The
                    // loop has no exit, so only an exception, such as an interrupt during take,
                    // ends the thread.
                    StackTraceElement[] elements = traces.take();
                    cycle = getDelay(-1316425466);
                    for (StackTraceElement elem : elements) {
                        String msg = "" + elem;
                    }
                    cycle = getDelay(-1076137264);
                }
            } catch (Exception e) {
                long result = getDelay(-796754439);
            }
        }

        public static long getDelay(int j) {
            return 3273947829898345019L;
        }

        public static long getInterval(float f, int j) {
            return 5394850687594269670L;
        }

        public static float getRate(double d, boolean b, double d2, float f2) {
            return 0.037783742f;
        }
    }
}
