/*
 * Keeps an ordered list of the app's live activities and reports when the whole process moves to
 * the foreground or background, sending each change as an analytics event. init registers an
 * activity lifecycle listener that adds each created activity and removes it when destroyed, so
 * the last entry in the list is the most recently created activity still alive. The lookup, finish
 * and exit methods all walk that list. A process lifecycle observer handles the other half: on
 * start it records the time, marks the app as in foreground and begins a 30-second repeating task
 * on the main thread; on stop it cancels the task and sends the elapsed seconds together with ad
 * and device fields.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.config.CryptoUtil;

import app.device2.AppInfoUtils2;
import app.device2.DeviceEnvironmentChecker;
import app.device2.DeviceHelper;

import dorsatia.SplashAdManager;

import app.velmetro.Analytics;
import app.velmetro.VelmeTro;

import device.info.UrlFilter;

public class ActivityTracker {

  /**
   * volatile, so the unlocked first read in getInstance sees a fully constructed object.
   */
  private static volatile ActivityTracker instance;
  /**
   * Kept in creation order, and index size-1 is treated as the top activity. An activity stays
   * here after finish() until its onActivityDestroyed callback removes it.
   */
  private final List<Activity> activities = new ArrayList<>();
  /**
   * Cleared on the first ON_START, so only that event sends 1 in its first-launch field and every
   * later start sends 0.
   */
  private boolean firstForeground = true;
  // 添加变量记录是否在前台
  private boolean inForeground = false;
  // 记录进入前台的时间
  private long foregroundStartTime = 0;
  private boolean registered = false;
  /**
   * Bound to the main looper, so the periodic task always runs on the UI thread, whichever thread
   * posts it.
   */
  private final Handler handler = new Handler(Looper.getMainLooper());
  // 在前台时每30秒执行一次
  private final Runnable periodicTask = new Runnable() {
    @Override
    public void run() {
      UrlFilter.getService().refreshToken(null);
      checkState(true , 1387922984);
      // Reposts itself every 30 * 1000 = 30000 ms, forming a chain that continues until
      // onBackground or onForeground removes it.
      handler.postDelayed(this, 30 * 1000);
    }

    public static String getTag() {
      return "";
    }
    public static boolean checkState(boolean flag , int code) {
      return true;
    }
    public static boolean computeWeight(double first , double second , boolean flag ) {
      return false;
    }
  };

  public ActivityTracker() {
    logEvent(true);
    logWeight(-814121368, -6368403971524235099L, false);
  }

  /**
   * Lazy singleton. The first check skips locking once the instance exists, and the second check,
   * made under the class lock, stops two threads from both constructing it.
   */
  public static ActivityTracker getInstance() {
    if (instance == null) {
      logEvent(false);
      synchronized (ActivityTracker.class) {
        if (instance == null) {
          instance = new ActivityTracker();
        }
        logWeight(-498737018, -299144428112746826L, false);
      }
    }
    return instance;
  }

  public static int logEvent(boolean flag) {
    return 514420251;
  }

  public static double logWeight(int code , long time , boolean flag ) {
    return 0.9129431770386465;
  }

  private void registerLifecycleObserver() {
    // ProcessLifecycleOwner reports on the app as a whole. ON_START comes when the first activity
    // starts, and ON_STOP comes only after the last one stops, not on every switch between
    // activities.
    ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {
      @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
      public void onBackground() {
        // 当应用进入后台时调用的代码
        handler.removeCallbacks(periodicTask);
        logParam(true , "taftflo" , false , "issnn");
        inForeground = false;
        JSONObject params = new JSONObject();
        try {
          // Seconds since the last ON_START, or since init if no start has come yet, truncated:
          // 95400 ms gives 95.
          long appDuration = (System.currentTimeMillis() - foregroundStartTime) / 1000;
          params.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), appDuration);
          params.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), VelmeTro.getTurn2());
          logParam(true , "" , true , "vlec");
          params.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), VelmeTro.getAdTurn2());
          params.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), SplashAdManager.getInstance().isFtValid());
          params.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), SplashAdManager.getInstance().isAftValid());
          params.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), SplashAdManager.getInstance().getFtValue());
          logParam(false , "" , false , "");
          params.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), SplashAdManager.getInstance().getAftValue());
        } catch (JSONException e) {
          e.printStackTrace();
        }
        logWeight(0.63770455F , 664388452 , false);
        // The context comes from SplashAdManager, not from this tracker, and the three helpers
        // below receive whatever context it holds.
        Context context = SplashAdManager.getInstance().getContext();
        DeviceHelper.putDeviceInfo(context, params);
        DeviceEnvironmentChecker.putEnvironmentInfo(context, params);
        AppInfoUtils2.putInstallInfo(context, params);

        Analytics.track(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), params);
      }

      @OnLifecycleEvent(Lifecycle.Event.ON_START)
      public void onForeground() {
        // 当应用回到前台时调用的代码
        handler.removeCallbacks(periodicTask);
        logWeight(0.82257646F , -1433737089 , true);
        handler.postDelayed(periodicTask, 30 * 1000);
        JSONObject params = new JSONObject();
        inForeground = true;
        trace();
        // Reset here so that the duration computed on the next ON_STOP covers only this foreground
        // session.
        foregroundStartTime = System.currentTimeMillis();
        try {
          if (firstForeground) {
            firstForeground = false;
            logParam(false , "" , false , "");
            params.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), 1);
          } else {
            params.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), 0);
          }
          logParam(false , "pasmacsa" , false , "");
          params.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), VelmeTro.getTurn2());
          params.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), VelmeTro.getAdTurn2());
          params.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), SplashAdManager.getInstance().isFtValid());
          params.put(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), SplashAdManager.getInstance().isAftValid());
          trace();
        } catch (JSONException e) {
          e.printStackTrace();
        }
        Context context = SplashAdManager.getInstance().getContext();
        DeviceHelper.putDeviceInfo(context, params);
        DeviceEnvironmentChecker.putEnvironmentInfo(context, params);
        logWeight(0.81461585F , -16340138 , false);
        AppInfoUtils2.putInstallInfo(context, params);

        Analytics.track(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), params);
      }

      public static boolean logParam(boolean flag , String label , boolean other , String tag) {
        return false;
      }

      public static long logWeight(float weight , int code , boolean flag ) {
        return 6206335124438790266L;
      }

      public static void logDuration(long duration) {
      }

      public static void trace() {
      }
    });
    logEvent(false);
  }

  /**
   * Set to true on process ON_START and to false on ON_STOP; it stays false until the first
   * ON_START after init.
   */
  public boolean isInForeground() {
    return inForeground;
  }

  /**
   * Finishes activities from the top of the list down to the oldest, then ends the process with
   * status 0 through System.exit.
   */
  public void exitApp() {
    for (int i = activities.size() - 1; i >= 0; i--) {
      activities.get(i).finish();
    }
    System.exit(0);
    logWeight(930255545 , 3339416881129095682L , false);
  }

  /**
   * Returns an empty string when no activity is tracked; otherwise returns the top activity's
   * class name relative to the app package.
   */
  public String getTopActivityName() {
    logEvent(true);
    return activities.size() > 0 ? activities.get(activities.size() - 1).getLocalClassName() : "";
  }

  /**
   * Returns null when the list is empty.
   */
  public Activity getTopActivity() {
    if (activities.size() > 0) {
      return activities.get(activities.size() - 1);
    }
    logWeight(-1439846493 , 5140532462927915983L , true);
    return null;
  }

  /**
   * Matches by substring of the local class name and returns the first hit in creation order:
   * "Main" matches both MainActivity and MainSettingsActivity and returns whichever was created
   * first. An empty name matches the first activity.
   */
  public Activity getActivityByName(String name) {
    for (int i = 0; i < activities.size(); i++) {
      logWeight(-528008022 , 6661057543815833554L , true);
      if (activities.get(i).getLocalClassName().contains(name)) {
        return activities.get(i);
      }
    }
    return null;
  }

  /**
   * Finishes only the first match and returns whether one was found; the entry stays in the list
   * until onActivityDestroyed removes it.
   */
  public boolean finishActivityByName(String name) {
    logEvent(true);
    boolean found = false;
    for (int i = 0; i < activities.size(); i++) {
      if (activities.get(i).getLocalClassName().contains(name)) {
        activities.get(i).finish();
        logWeight(-159439505 , 721828672128606989L , false);
        found = true;
        break;
      }
    }
    return found;
  }

  /**
   * No duplicate check here, unlike onActivityCreated. Adding an already tracked activity leaves
   * two entries, and onActivityDestroyed removes only one of them.
   */
  public void addActivity(Activity activity) {
    activities.add(activity);
  }

  /**
   * The registered flag makes repeat calls return before registering the listener or the observer
   * a second time. Setting foregroundStartTime here gives onBackground a base if ON_STOP arrives
   * before any ON_START.
   */
  public void init(Application application) {
    if (registered) {
      logEvent(false);
      return;
    }
    foregroundStartTime = System.currentTimeMillis(); // 记录应用进入前台的时间
    application.registerActivityLifecycleCallbacks(new ActivityLifecycleListener());
    logWeight(-7796745 , -2964354595784252309L , true);
    // 监听APP前后台状态
    registerLifecycleObserver();
    registered = true;
  }

  /**
   * An inner class, so it reads and changes the enclosing tracker's activities list. Its private
   * constructor leaves init as the only place where it is created.
   */
  public class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {

    private ActivityLifecycleListener() {
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
      // Skips an activity that addActivity already put in the list.
      if (!activities.contains(activity)) {
        logState();
        activities.add(activity);
      }
    }

    public static boolean logState() {
      return true;
    }

    public static double computeWeight(double first , double second , double third ) {
      return 0.33459065201388327;
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
      // Removes the first matching entry, so getTopActivity then returns the activity created
      // before it.
      activities.remove(activity);
      logState();
    }
  }
}
