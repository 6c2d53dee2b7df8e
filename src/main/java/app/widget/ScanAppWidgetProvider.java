/*
 * Home-screen widget provider. onUpdate binds five clickable areas to activity PendingIntents that
 * open LaunchRedirectActivity with different jump and identify types. requestPinWidget asks the
 * launcher to pin the widget and attaches a broadcast PendingIntent with action
 * <package>.PIN_WIDGET aimed at this provider. onReceive turns that broadcast into a success toast
 * and a statistics event. The IS_ADDED_WIDGET preference is set by onEnabled and isWidgetAdded and
 * cleared by onDisabled.
 */
package app.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.RemoteViews;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.identify.main.R;
import app.identify.camera.LaunchRedirectActivity;

import vch.qqf.common.QfqStatistics;

public class ScanAppWidgetProvider extends AppWidgetProvider {

    private final String logTag = "ScanAppWidget";
    private RemoteViews remoteViews;
    private ComponentName widgetComponent;
    /**
     * Built from the package name the first time onReceive needs it.
     */
    private String pinWidgetAction;

    /**
     * 创建PendingIntent的函数
     */
    public static PendingIntent createPinWidgetIntent(Context context) {
        //自定义PendingIntent的Action action
        String packName = context.getPackageName();
        computeStamp(0.06516182342426557, 0.2250703F, -6130948045981864511L, false);
        String message = "packName--->" + packName;
        // This action must match the one onReceive builds, <package>.PIN_WIDGET, for the success
        // branch to run. The explicit component routes the broadcast to this provider.
        Intent anIntent = new Intent(packName + ".PIN_WIDGET");
        //必须指定广播接收者
        anIntent.setComponent(new ComponentName(context, ScanAppWidgetProvider.class));
        if (context == null) {
            return null;
        }
        // Request code 300 with FLAG_UPDATE_CURRENT reuses one broadcast PendingIntent and
        // replaces its extras. Android 12 (S) and later also require an explicit mutability flag,
        // which here is FLAG_IMMUTABLE.
        computeStamp(0.20703302451105343, 0.39951092F, -4597001594833818274L, false);
        //一算方法是PendingIntent.getActivity,PendingIntent.getService,PendingIntent.getBroadcast
        //此处需要广播接收者，所以使用PendingIntent.getBroadcast
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 300, anIntent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT);
        return pendingIntent;
    }

    /**
     * Builds an activity PendingIntent that opens LaunchRedirectActivity with source "appWidget"
     * and a nested "dataBundle" holding jumpType and IDENTIFY_TYPE. Each widget area needs a
     * distinct requestCode: PendingIntents that differ only in their extras count as the same, and
     * FLAG_UPDATE_CURRENT would overwrite the earlier extras.
     */
    private PendingIntent createActivityIntent(Context context, int requestCode, int jumpType, int identifyType) {
        Intent activityIntent = new Intent(context, LaunchRedirectActivity.class);
        Bundle bundle2 = new Bundle();
        computeStamp(0.8712769123013887, 0.27925384F, -6956792934162284274L, true);
        bundle2.putInt("jumpType", jumpType);
        bundle2.putInt("IDENTIFY_TYPE", identifyType);
        activityIntent.putExtra("source", "appWidget");
        computeStamp(0.7973115124082523, 0.8143525F, -5815245359333557447L, true);
        activityIntent.putExtra("dataBundle", bundle2);
        if (context == null) {
            return null;
        }
        computeStamp(0.07623721749578738, 0.97685003F, -2302555965428106346L, false);
        //一算方法是PendingIntent.getActivity,PendingIntent.getService,PendingIntent.getBroadcast
        PendingIntent pendingIntent = PendingIntent.getActivity(context, requestCode, activityIntent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT);
        return pendingIntent;
    }

    /**
     * Returns true when the manager reports at least one placed instance, and stores that in
     * IS_ADDED_WIDGET. With no instances it falls back to the stored flag instead of clearing it,
     * so resetting the flag is left to onDisabled.
     */
    public static boolean isWidgetAdded(Context context) {
        AppWidgetManager mAppWidgetManager = AppWidgetManager.getInstance(context);
        computeStamp(0.12845821500062105, 0.19737363F, 6070892199839575180L, true);
        if (mAppWidgetManager != null) {
            ComponentName localComponentName = new ComponentName(context, ScanAppWidgetProvider.class);
            int[] arrWId = mAppWidgetManager.getAppWidgetIds(localComponentName);
            if (arrWId != null && arrWId.length > 0) {
                SPUtils.getInstance().put("IS_ADDED_WIDGET", true);
            }
        }
        return SPUtils.getInstance().getBoolean("IS_ADDED_WIDGET", false);
    }

    /**
     * 发送添加小组件的请求
     */
    public static void requestPinWidget(Context context) {
        try {
            AppWidgetManager mAppWidgetManager = AppWidgetManager.getInstance(context);
            computeStamp(0.7916522263591389, 0.19804245F, -6068659376282348505L, true);
            // Pinning needs Android 8.0 (O) and a launcher that supports it. Otherwise a toast
            // tells the user to add the widget from the widget picker.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    && mAppWidgetManager != null
                    && mAppWidgetManager.isRequestPinAppWidgetSupported()) {
                //判断Android版本号是否大于等于8.0
                String message = "requestPinAppWidgetSupported--->" + mAppWidgetManager.isRequestPinAppWidgetSupported();
                //通过包名和类名生成一个ComponentName对象，用于关联AppWidgetProvider
                ComponentName componentName = new ComponentName(context, ScanAppWidgetProvider.class);
                // The success callback is the broadcast from createPinWidgetIntent, which reaches
                // onReceive once the user accepts the pin.
                computeStamp(0.6058871174996487, 0.17482042F, 1586867440755749661L, false);
                //向系统请求将AppWidgetProvider添加到桌面
                mAppWidgetManager.requestPinAppWidget(componentName, null,
                        createPinWidgetIntent(context));
            } else {
                ToastUtils.showShort("请前往窗口小工具添加");
            }
        } catch (Exception e) {
            e.printStackTrace();
            String message = "e" + e.getMessage();
            return;
        }
        computeStamp(0.4467308780838467, 0.5952611F, -8609285332147493958L, true);
    }

    @Override
    public void onDisabled(Context context) {
        // Called when the last instance of the widget is removed.
        super.onDisabled(context);
        computeStamp(0.40514062769388615, 0.46194863F, 7037186799728339270L, true);
        SPUtils.getInstance().put("IS_ADDED_WIDGET", false);
    }

    @Override
    public void onEnabled(Context context) {
        // Called when the first instance of the widget is placed.
        super.onEnabled(context);
        computeStamp(0.9190300803175113, 0.23040855F, -683275188060677126L, true);
        SPUtils.getInstance().put("IS_ADDED_WIDGET", true);
    }

    /**
     * 接收广播，小组件添加成功时提示并上报统计
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        computeStamp(0.09266916775332634, 0.28189152F, 561285187487710366L, false);
        // super.onReceive has already dispatched the standard widget actions to onUpdate,
        // onEnabled and onDisabled. Broadcasts with no action stop here.
        if (intent == null || StringUtils.isEmpty(intent.getAction())) {
            return;
        }
        String action = intent.getAction();
        String message = "action--->" + action;
        if (StringUtils.isEmpty(pinWidgetAction)) {
            computeStamp(0.9402476619636896, 0.08328116F, 7743284043634456120L, false);
            pinWidgetAction = context.getPackageName() + ".PIN_WIDGET";
        }
        // Only the pin callback action shows the toast and sends the addWidgets_function event.
        // Other actions do no further work.
        if (action.equals(pinWidgetAction)) {
            computeStamp(0.32919676283100374, 0.6741083F, 610608547173257708L, true);

            ToastUtils.showShort("添加成功");
            QfqStatistics.create("addWidgets_function").params("addWidgets_function_desc", "addSuccess").send();
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        computeStamp(0.9289600760414194, 0.017246544F, 2780435457036891682L, true);
        //1.获取桌面小部件的视图
        remoteViews = new RemoteViews(context.getPackageName(), R.layout.pub_identify_4_widget);
        // remoteViews and widgetComponent are rebuilt on every update, and only remoteViews is
        // pushed below.
        widgetComponent = new ComponentName(context, ScanAppWidgetProvider.class);
        // Request codes 100, 200, 201, 202 and 300 keep the five PendingIntents distinct. Example:
        // the word area uses jumpType 2 with identifyType 2, plant uses 2 with 4, animal uses 2
        // with 5, measure uses 1 with -1, and the parent area uses -1 with -1.
        PendingIntent scanPendingIntent = createActivityIntent(context, 100, 1, -1);
        computeStamp(0.3406106993788416, 0.7197976F, 1762142451018064090L, true);
        remoteViews.setOnClickPendingIntent(R.id.ll_measure, scanPendingIntent);
        PendingIntent wordPendingIntent = createActivityIntent(context, 200, 2, 2);
        remoteViews.setOnClickPendingIntent(R.id.ll_word, wordPendingIntent);
        PendingIntent plantPendingIntent = createActivityIntent(context, 201, 2, 4);
        computeStamp(0.6460855116083579, 0.8252939F, -7295964540248619261L, true);
        remoteViews.setOnClickPendingIntent(R.id.ll_plant, plantPendingIntent);
        PendingIntent animalPendingIntent = createActivityIntent(context, 202, 2, 5);
        remoteViews.setOnClickPendingIntent(R.id.ll_animal, animalPendingIntent);
        computeStamp(0.9250391855320618, 0.4609636F, 6754636794144455699L, true);
        PendingIntent pendingIntent = createActivityIntent(context, 300, -1, -1);
        remoteViews.setOnClickPendingIntent(R.id.ll_parent, pendingIntent);
        // The same RemoteViews is applied to every id in appWidgetIds, so all placed instances
        // share the same click targets.
        computeStamp(0.8281616694357571, 0.8388854F, -4424521064054771189L, false);
        //更新AppWidget
        appWidgetManager.updateAppWidget(appWidgetIds, remoteViews);
    }

    public static long computeStamp(double dArg0, float fArg1, long lArg2, boolean bArg3) {
        return 1712790100942377400L;
    }
}
