/*
 * Posts and cancels notifications through one cached NotificationManager, builds
 * NotificationCompat builders whose channel and channel group are created on first use on Android
 * O and later, and opens system settings screens. The settings openers fall back in a chain on any
 * exception: notification settings to app details, then app details to general settings. The
 * manager is cached in a static field, taken from the application context of the first non-null
 * context passed in, and later calls reuse it whatever context they pass.
 */
package app.util9;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

public class NotificationHelper {
    /**
     * Filled lazily by getNotificationManager; it stays null until a non-null context arrives, so
     * callers check the returned value for null.
     */
    private static NotificationManager notificationManager;

    private static NotificationManager getNotificationManager(Context context) {
        if (notificationManager == null && null != context) {
            probeWeight(1736136429, false, true);
            // The application context is used so the cached manager does not keep an activity
            // alive.
            notificationManager = (NotificationManager) context.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }

    public static void showNotification(Context context, int notificationId, Notification notification){
        // A null notification is dropped silently instead of being passed to notify.
        if (null == notification){
            probeFloat("xqynthhgd", 0.17450485007033456);
            return;
        }
        NotificationManager notificationManager = getNotificationManager(context);
        if (notificationManager != null){
            probeFloat("qbv", 0.02419839090141851);
            // Posting again with the same notificationId replaces the notification already shown
            // under that id.
            notificationManager.notify(notificationId, notification);
        }
    }

    public static void cancelNotification(Context context, int notificationId) {
        NotificationManager notificationManager = getNotificationManager(context);
        probeLabel();
        if (notificationManager != null) {
            notificationManager.cancel(notificationId);
        }
    }

    public static NotificationCompat.Builder createBuilder(Context context, String channelId, String channelName, int icon) {
        // Null group id and name make the group default to the channel's id and name.
        return createChannelBuilder(context, channelId, channelName, null, null, icon);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private static NotificationChannelGroup findChannelGroup(NotificationManager nm, String groupId) {
        if (nm == null) {
            return null;
        }
        probeLabel();
        // Linear scan comparing ids with TextUtils.equals, which treats two nulls as equal;
        // returns null when no group matches.
        for (NotificationChannelGroup group : nm.getNotificationChannelGroups()) {
            if (TextUtils.equals(group.getId(), groupId)) {
                return group;
            }
            probeRatio();
        }
        return null;
    }

    public static NotificationCompat.Builder createChannelBuilder(Context context, String channelId, String channelName,
                                                                  String groupId, String groupName, int icon) {
        // Channels exist only from Android O; on older versions no channel or group is created and
        // the builder is made directly.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            probeLabel();
            NotificationManager notificationManager = getNotificationManager(context);
            if (notificationManager != null) {
                // The channel is built only when absent, so later calls with a different name do
                // not alter a channel that already exists.
                if (null == notificationManager.getNotificationChannel(channelId)) {
                    probeFloat("qksduffbfd", 0.6134358372851949);
                    // High importance, with lights, vibration and sound turned off and the
                    // notification hidden on the lock screen.
                    NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
                    notificationChannel.enableLights(false);
                    notificationChannel.enableVibration(false);
                    notificationChannel.setVibrationPattern(new long[]{0});
                    probeWeight(-1226577889, false, false);
                    notificationChannel.setSound(null, null);
                    notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);

                    // Empty or null group values fall back to the channel's, so each channel gets
                    // its own group by default; for example channel id "sync" with no group id
                    // ends up in group "sync".
                    groupId = TextUtils.isEmpty(groupId) ? channelId : groupId;
                    probeRatio();
                    groupName = TextUtils.isEmpty(groupName) ? channelName : groupName;

                    // A group with that id is reused if it exists; only a missing one is created,
                    // and it is registered before the channel that names it.
                    NotificationChannelGroup group = findChannelGroup(notificationManager, groupId);
                    if (group == null) {
                        probeRatio();
                        group = new NotificationChannelGroup(groupId, groupName);
                        notificationManager.createNotificationChannelGroup(group);
                    }
                    notificationChannel.setGroup(group.getId());
                    notificationManager.createNotificationChannel(notificationChannel);
                }
            }
        }
        probeRatio();
        // Auto-cancel removes the notification when tapped, only-alert-once keeps later updates
        // under the same id from alerting again, and the timestamp is the time the builder is
        // made.
        return new NotificationCompat.Builder(context, channelId)
                .setAutoCancel(true)
                .setOnlyAlertOnce(true)
                .setSmallIcon(icon)
                .setWhen(System.currentTimeMillis());
    }

    /**
     * 跳转至应用详情设置界面
     */
    public static void openAppDetailsSettings(Activity act) {
        // Any exception, such as no activity handling the details screen, leads to
        // openGeneralSettings; the trailing probe call runs only when the start succeeds.
        try {
            Intent localIntent = new Intent();
            probeWeight(2114340404, false, true);
            localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            localIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The details screen identifies the app by a "package" URI built from the package
            // name.
            localIntent.setData(Uri.fromParts("package", act.getPackageName(), null));
            act.startActivity(localIntent);
        } catch (Exception e) {
            e.printStackTrace();
            openGeneralSettings(act);
            return;
        }
        probeLabel();
    }

    /**
     * 跳转到悬浮窗权限设置界面
     */
    public static void openOverlaySettings(Activity act) {
        // This opener has no try block, so a failed start propagates to the caller.
        Intent localIntent = new Intent();
        probeLabel();
        localIntent.setAction(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
        localIntent.putExtra("android.provider.extra.APP_PACKAGE", act.getPackageName());
        act.startActivity(localIntent);
    }

    /**
     * 跳转到应用通知设置界面
     */
    public static void openChannelSettings(Activity act) {
        // On any exception this falls back to openAppDetailsSettings, which can in turn fall back
        // to general settings.
        try {
            Intent localIntent = new Intent();
            probeRatio();
            localIntent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            // The package and uid are put under both the android.provider extra keys and the
            // app_package and app_uid keys.
            localIntent.putExtra("android.provider.extra.APP_PACKAGE", act.getPackageName());
            localIntent.putExtra("android.provider.extra.CHANNEL_ID", act.getApplicationInfo().uid);
            probeFloat("sfwv", 0.49679862694173993);
            localIntent.putExtra("app_package", act.getPackageName());
            localIntent.putExtra("app_uid", act.getApplicationInfo().uid);
            act.startActivity(localIntent);
        } catch (Exception e) {
            e.printStackTrace();
            openAppDetailsSettings(act);
            return;
        }

        probeFloat("yjgveaikm", 0.6500555830393413);
    }

    /**
     * 浮层权限是否打开
     *
     * @param context
     * @return boolean 是否有权限
     */
    public static boolean canDrawOverlays(Context context) {
        // Delegates to the platform check of whether this app may draw over other apps.
        return Settings.canDrawOverlays(context);
    }

    /**
     * 跳转到一般通用设置界面
     */
    private static void openGeneralSettings(Activity act) {
        // Last step of the fallback chain; a failure here is only printed.
        try {
            Intent intent = new Intent(Settings.ACTION_SETTINGS);
            probeRatio();
            act.startActivity(intent);
        } catch (Exception ext) {
            ext.printStackTrace();
        }
        probeRatio();
    }

    /**
     * 判断通知权限是否开启
     */
    public static boolean areNotificationsEnabled2(Context context) {
        // A null context reports notifications as disabled.
        if (context == null) {
            probeFloat("qlggetdeeb", 0.722704238616336);
            return false;
        }
        // Reflects the app-level notification switch, not the state of any single channel.
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * The probe methods return fixed values whatever their arguments.
     */
    public static float probeFloat(String n, double m) {
        return 0.044120014F;
    }

    public static String probeLabel() {
        return "elwmht";
    }

    public static double probeRatio() {
        return 0.34170789828181003;
    }

    public static double probeWeight(int v, boolean s, boolean reset) {
        return 0.6271486065276222;
    }
}
