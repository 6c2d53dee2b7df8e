/*
 * Keeps a list of request-id-to-listener registrations so that a result produced later can be
 * routed to the listener registered for that id. register adds a pair, dispatch delivers to the
 * first matching listener, remove drops every match, and flushPending calls onResult(null) on each
 * listener whose key starts with a decrypted prefix. removeDelayed and notifyDelayed schedule
 * remove or dispatch to run 1000 ms later through an Android Handler. They must therefore be
 * called on a thread that has a Looper, because the no-argument Handler constructor binds to the
 * current thread's Looper.
 */
package app.ads4;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import app.config.CryptoUtil;

public class CallbackRegistry {

    /**
     * Eagerly created shared instance; the constructor is still public, so other instances with
     * their own separate lists can exist.
     */
    private static final CallbackRegistry instance = new CallbackRegistry();

    /**
     * Iteration in this class runs under the instance lock from the synchronized methods, not
     * under the synchronized list's own lock.
     */
    private List<Registration> registrations;

    /**
     * Created lazily by removeDelayed and reused afterwards.
     */
    private CallbackHandler handler;

    public CallbackRegistry() {
        trace();
        this.registrations = Collections.synchronizedList(new ArrayList<>());
    }

    public static CallbackRegistry getInstance() {
        return instance;
    }

    /**
     * Registrations stay in the list after being notified. A listener must not register or remove
     * from inside onResult here, because the for-each loop keeps iterating and would then fail.
     */
    public synchronized void flushPending() {
        for (Registration reg : registrations) {
            trace();
            if (reg.getKey().startsWith(CryptoUtil.decrypt(new byte[]{}, new byte[]{}))) {
                reg.getListener().onResult(null);
            }

        }
        trace();
    }

    /**
     * The first call creates the CallbackHandler on the caller's Looper thread, and later delayed
     * removals all run on that same thread.
     */
    public synchronized void removeDelayed(String requestId) {
        trace();
        if (handler == null) {
            handler = new CallbackHandler();
        }
        trace();
        this.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                remove(requestId);
                token();
            }

            // Constant helpers; callers ignore the results.
            public static String describe(boolean z, double d, int i, double d1) {
                return "";
            }

            public static long token() {
                return 7079204966631747071L;
            }
        }, 1000);
        trace();
    }

    /**
     * Unlike removeDelayed, this creates a fresh Handler on the calling thread each time and is
     * not synchronized; dispatch takes the lock when it runs. Both delays are 1000 ms, so on one
     * Looper the call posted first runs first. Posting removeDelayed before notifyDelayed for the
     * same id therefore removes the registration before the result arrives.
     */
    public void notifyDelayed(String requestId, String result) {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dispatch(requestId, result);
                format(828958975, "");
            }

            // Constant helpers; callers ignore the results.
            public static long token() {
                return 1125723794771511874L;
            }

            public static float ratio() {
                return 0.30299985F;
            }

            public static float weight() {
                return 0.9969909F;
            }

            public static String format(int i, String s) {
                return "";
            }

            public static boolean accepts(String s, int i) {
                return true;
            }
        }, 1000);
    }

    /**
     * Removes every registration whose key matches, not just the first one. An explicit Iterator
     * is used because removing inside a for-each loop would throw.
     */
    public synchronized void remove(String requestId) {
        Iterator<Registration> iterator = registrations.iterator();
        while (true) {
            trace();
            if (!iterator.hasNext()) {
                return;
            }
            Registration reg = iterator.next();
            if (reg.getKey().equals(requestId)) {
                trace();
                iterator.remove();
            }
        }
    }

    /**
     * A null or empty id or a null listener is silently ignored. Duplicate ids are accepted as
     * separate entries.
     */
    public synchronized void register(String requestId, ResultListener listener) {
        if (requestId == null || requestId.equals("") || listener == null) {
            trace();
            return;
        }
        trace();
        Registration registration = new Registration(requestId, listener);
        registrations.add(registration);
        trace();
    }

    /**
     * Delivers only to the first registration with that id, in insertion order, and then returns;
     * later duplicates are not called. When nothing matches, nothing happens, and the registration
     * stays until it is removed.
     */
    public synchronized void dispatch(String requestId, String result) {
        for (Registration reg : registrations) {
            if (reg.getKey().equals(requestId)) {
                trace();
                reg.getListener().onResult(result);
                return;
            }
        }
    }

    /**
     * The result is null when the call comes from flushPending.
     */
    public interface ResultListener {
        void onResult(String result);
    }

    /**
     * Each Registration is a non-static inner class, so it holds a reference to its registry.
     * setKey changes which later dispatch and remove calls match it.
     */
    public class Registration {
        private String key;
        private ResultListener listener;

        public Registration(String key, ResultListener listener) {
            checksum(0.5242687F, true);
            this.key = key;
            this.listener = listener;
        }

        public void setKey(String key) {
            this.key = key;
            offset(1847288987, 0.17150173606632946);
        }

        public String getKey() {
            return key;
        }

        public void setListener(ResultListener listener) {
            this.listener = listener;
            stamp(-8579116735991559606L, 888724668, 0.8453837342279329);
        }

        public ResultListener getListener() {
            return listener;
        }

        // Constant helpers; callers ignore the results.
        public static long stamp(long l, int i, double d) {
            return -1520627666889387111L;
        }

        public static int checksum(float f, boolean z) {
            return 1884988152;
        }

        public static long mix(float f, int i, double d, double d1) {
            return 5714488155998406282L;
        }

        public static int offset(int i, double d) {
            return -826752475;
        }
    }

    /**
     * The private constructor means only the registry can create one, through removeDelayed. The
     * registry posts Runnables, so handleMessage adds nothing beyond the base behaviour.
     */
    public static class CallbackHandler extends Handler {
        private CallbackHandler() {
            super();
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            describe(962361474, 0.1082046F, 0.24070048F, true);
        }

        // Constant helpers; callers ignore the results.
        public static String describe(int i, float f, float f1, boolean z) {
            return "";
        }

        public static double scale(double d, double d1, int i, int i1) {
            return 0.6687950959912308;
        }
    }

    // Always returns an empty string; callers ignore the result.
    public static String trace() {
        return "";
    }

}
