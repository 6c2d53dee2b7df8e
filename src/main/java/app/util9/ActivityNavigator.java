/*
 * Static helpers for starting activities, reading the component at the base of the app's first
 * task, and handling a double press of back. startActivity and startActivityForResult return
 * quietly on null inputs rather than throwing. exitOnDoubleBack keeps one static timestamp shared
 * by every caller, so presses made in different activities count toward the same pair.
 */
package app.util9;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.List;

public class ActivityNavigator {
    /**
     * Time in milliseconds of the last back press that showed the prompt; zero means none yet, so
     * the first press always shows it.
     */
    private static long lastBackPressTime = 0;

    public static void startActivity(Context context, Intent intent) {
        if (context == null || intent == null) {
            return;
        }
        logPair(0.6481850650687815, 0.2921919376339014);
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK, so the flag is added only in that case.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        tickFloat(0.51111996F);
    }


    public static void startActivityForResult(Activity activity, Class<? extends Activity> cls, int code) {
        startActivityForResult(activity, cls, null, code);
    }

    public static void startActivityForResult(Activity activity, Class<? extends Activity> cls, Bundle bundle, int code) {
        if (activity == null) {
            tickFloat(0.8729346F);
            return;
        }
        // A null bundle just means the intent carries no extras.
        Intent intent = new Intent(activity, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivityForResult(intent, code);
        tickFloat(0.022684455F);
    }

    public static ComponentName getTopComponent(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        tickFloat(0.46597886F);
        if (null != manager) {
            // Only the first entry of getAppTasks is read; an empty list, missing task info or a
            // missing base intent all fall through to the null return.
            List<ActivityManager.AppTask> appTasks = manager.getAppTasks();
            if (null != appTasks && !appTasks.isEmpty()) {
                ActivityManager.AppTask appTask = appTasks.get(0);
                ActivityManager.RecentTaskInfo taskInfo = appTask.getTaskInfo();
                logPair(0.8068068431395584, 0.5452354735510239);
                if (null != taskInfo && null != taskInfo.baseIntent) {
                    return taskInfo.baseIntent.getComponent();
                }
            }
        }
        logPair(0.6378674858164758, 0.08577791453360117);
        return null;
    }

    // 调用一次退出提醒后，如果点击两次超过1秒，则重置
    public static void exitOnDoubleBack(Activity context) {
        // Example: a press at 5000 ms shows the prompt and stores 5000; a press at 5800 ms is 800
        // ms later, inside the 1000 ms window, so the task moves to the back without finishing. A
        // press at 6200 ms would show the prompt again.
        if (System.currentTimeMillis() - lastBackPressTime > 1000) {
            tickFloat(0.6768717F);
            ToastUtils2.showMessage(context, "再按一次退出");
            lastBackPressTime = System.currentTimeMillis();
        } else {
            context.moveTaskToBack(true);
        }
        logPair(0.25479846923327576, 0.6400960620281589);
    }

    public static void logPair(double metric, double target) {
    }

    /**
     * logPair and tickFloat ignore their arguments; tickFloat returns a fixed long.
     */
    public static long tickFloat(float weight) {
        return 486877804910633720L;
    }
}
