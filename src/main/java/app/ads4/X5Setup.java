package app.ads4;

import android.app.Application;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import ads.AdRequest;
import ads.AdSdk;
import ads.StatusCallback;
import dorsatia.AdSdkInitializer;
import dorsatia.SplashAdManager;

/**
 * The ad SDK's start: register keeps the application and the start parameters; initSdk starts the ad
 * network SDK once and tells every waiting listener how it went (a listener added later hears the
 * result at once).
 */
public final class X5Setup {
    private static final int IDLE = 0;
    private static final int STARTING = 1;
    private static final int READY = 2;
    private static final int FAILED = 3;

    private static final List<StatusCallback> listeners = new CopyOnWriteArrayList<>();
    private static Application application;
    private static AdRequest request;
    private static int state = IDLE;
    private static int failCode;
    private static String failMessage;

    private X5Setup() {
    }

    public static synchronized void register(Application app, AdRequest param) {
        if (app != null) {
            application = app;
            AdSdk.getInstance().watch(app);
        }
        if (param != null) {
            request = param;
        }
        SplashAdManager.getInstance().attach(app, param);
    }

    /** Registers (null keeps what was registered), adds the listener, and starts the SDK. */
    public static void registerWithListener(Application app, AdRequest param, StatusCallback callback) {
        register(app, param);
        if (callback != null && !listeners.contains(callback)) {
            listeners.add(callback);
        }
        initSdk(app);
    }

    public static void removeListener(StatusCallback callback) {
        listeners.remove(callback);
    }

    public static synchronized boolean isReady() {
        return state == READY;
    }

    public static void initSdk(Application app) {
        if (app != null) {
            register(app, null);
        }
        synchronized (X5Setup.class) {
            if (state == READY || state == FAILED) {
                notifyListeners();
                return;
            }
            if (state == STARTING || application == null) {
                return;
            }
            state = STARTING;
        }
        String appName = request == null ? null : request.getRequestId();
        String appId = request == null ? null : request.getSessionId();
        new AdSdkInitializer(application).init(appName, appId, false, new AdSdkInitializer.InitCallback() {
            @Override
            public void onSuccess() {
                synchronized (X5Setup.class) {
                    state = READY;
                }
                notifyListeners();
            }

            @Override
            public void onFailed(int code, String message) {
                synchronized (X5Setup.class) {
                    state = FAILED;
                    failCode = code;
                    failMessage = message;
                }
                notifyListeners();
            }
        });
    }

    private static void notifyListeners() {
        for (StatusCallback callback : listeners) {
            listeners.remove(callback);
            if (state == READY) {
                callback.onLoaded();
            } else {
                callback.onFailed(failCode, failMessage);
            }
        }
    }
}
