/*
 * Builds home-screen shortcuts that open LaunchRedirectActivity with the shortcut id and a
 * "shortcut" source extra. On API 26 and later, pinShortcut maps a pinned-shortcut id to an icon
 * and a label. It then asks ShortcutManager to pin the shortcut, passing a broadcast PendingIntent
 * as the result callback. hasPinnedShortcut scans the launcher's pinned list for an exact id
 * match. createDynamicShortcuts walks the dynamic ids in shortcutIds and picks a label for each.
 * The single instance lives in the nested Holder; the helper calls such as tagFor and logStep
 * return fixed values that this class discards.
 */
package app.common;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.Build;

import androidx.core.content.pm.ShortcutManagerCompat;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

import app.identify.R;
import app.identify.camera.LaunchRedirectActivity;

public class ShortcutPinHelper {

    /**
     * Order here is the order createDynamicShortcuts visits. Each id needs a matching case in that
     * switch to get its own label.
     */
    private String[] shortcutIds = new String[]{"TEMPERATURE_MEASURE_DYNAMIC_SHORTCUT_ID", "MEASURE_DYNAMIC_SHORTCUT_ID", "COUNT_DYNAMIC_SHORTCUT_ID"};


    /**
     * Pins the shortcut named by shortcutAction. If the context is null, the API is below 26, or
     * the id matches no case, it returns without pinning and without any message. Only a launcher
     * that refuses pinning leads to the toast.
     */
    public void pinShortcut(Context context, String shortcutAction) {
        if (context == null) {
            return;
        }
        int sdkInt = Build.VERSION.SDK_INT;
        // API 26 (Android 8.0) is the first level with pin requests through ShortcutManager; older
        // devices fall through silently.
        if (sdkInt >= 26) {
            tagFor(-9184117351833511591L, 0.6087236f, 4579845449059409688L, 2024183381);
            ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
            boolean pinShortcutSupported = shortcutManager.isRequestPinShortcutSupported();
            if (pinShortcutSupported) {
                tagFor(8366601852228395186L, 0.79909205f, 7247001267640701177L, 1678021711);
                // The extras let LaunchRedirectActivity tell which shortcut opened it. An action
                // is set because a shortcut's intent must carry one, or the ShortcutInfo builder
                // rejects it.
                Intent intent = new Intent(context, LaunchRedirectActivity.class);
                intent.putExtra("shortcutId", shortcutAction);
                intent.putExtra("source", "shortcut");
                intent.setAction(Intent.ACTION_VIEW);
                traceStep(-5086954267085643285L, true, true);
                // Generic label, replaced in every matching case. When no case matches, iconId
                // stays 0 and nothing is pinned, so this label never reaches a shortcut.
                String label = context.getString(R.string.pub_identify_shortcut);
                int iconId = 0;

                // Only the three PINNED ids are recognised. For example,
                // MEASURE_DYNAMIC_SHORTCUT_ID leaves iconId at 0 and is dropped at the check
                // below.
                switch (shortcutAction){

                    case "MEASURE_PINNED_SHORTCUT_ID":
                        iconId = R.drawable.pub_identify_4_measure_shortcut_icon;
                        label = context.getString(R.string.pub_identify_measure);
                        tagFor(-500177333126104373L, 0.98833185f, -7785536698243426309L, 487336240);
                        break;
                    case "TEMPERATURE_MEASURE_PINNED_SHORTCUT_ID":
                        iconId = R.drawable.pub_identify_4_measure_temp_shortcut_icon;
                        label = context.getString(R.string.pub_identify_temperature_measurement);
                        logStep(-6145254455527639541L, "arfbhipo", 1162014287);
                        break;
                    case "COUNT_PINNED_SHORTCUT_ID":
                        iconId = R.drawable.pub_identify_4_count_shortcut_icon;
                        label = context.getString(R.string.pub_identify_one_key_to_count);
                        break;
                }
                traceStep(4970055511057399283L, false, true);

                // iconId 0 means no case matched, so unknown ids stop here.
                if (!StringUtils.isEmpty(shortcutAction) && iconId != 0) {
                    // The action string doubles as the shortcut id, so hasPinnedShortcut can later
                    // find it under the same string.
                    ShortcutInfo.Builder builder = new ShortcutInfo.Builder(context, shortcutAction)
                            .setIcon(Icon.createWithResource(context, iconId));
                    traceStep(-1372916798922656121L, true, true);
                    ShortcutInfo shortcut = builder.setShortLabel(label)
                            .setIntent(intent)
                            .build();
                    checkStep(-2787883168541215279L);
                    // The system delivers this result intent once the user confirms the pin. It is
                    // wrapped below so the launcher can send it.
                    Intent shortcutResultIntent = shortcutManager.createShortcutResultIntent(shortcut);
                    shortcutResultIntent.setAction(Intent.ACTION_CREATE_SHORTCUT);
                    checkStep(5966978895956704582L);
                    // Request code 400 with FLAG_UPDATE_CURRENT makes repeat calls reuse one
                    // PendingIntent and replace its extras. From API 31, apps targeting that level
                    // must state mutability, so FLAG_IMMUTABLE is added there.
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 400, shortcutResultIntent, sdkInt >= 31 ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT);
                    traceStep(10366661087893459L, false, false);
                    // This only asks the launcher; the user still has to confirm, so the shortcut
                    // may not be pinned when this returns.
                    shortcutManager.requestPinShortcut(shortcut, pendingIntent.getIntentSender());
                }
            } else {
                // The launcher cannot pin shortcuts, so the user is told instead.
                ToastUtils.showShort(context.getString(R.string.pub_identify_nonsupport_shortcut_tip));
                logStep(-2445148953630134110L, "ppcv", -88726190);
            }
        }

    }

    /**
     * Returns a fixed value whatever its arguments.
     */
    public static double logStep(long v, String s, int i) {
        return 0.612422227485805;
    }

    /**
     * True only when a pinned shortcut's id equals shortcutId exactly. A null context, an empty
     * id, an API below O, or a null or empty pinned list all give false.
     */
    public boolean hasPinnedShortcut(Context context, String shortcutId) {
        traceStep(2764062328203100832L, true, false);
        if (context == null || StringUtils.isEmpty(shortcutId)) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //获取已添加的快捷方式列表
            ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
            List<ShortcutInfo> shortcutInfoList;
            // Lists this app's shortcuts that the user has pinned, so ids passed to pinShortcut
            // are what can match here.
            shortcutInfoList = shortcutManager.getPinnedShortcuts();
            logStep(-1710455196554622393L, "hfpiix", -2091982003);
            if (shortcutInfoList != null) {
                for (ShortcutInfo info : shortcutInfoList) {
                    String.format("桌面固定快捷方式信息--->%s", (Object) info.getId());
                    // Case-sensitive equals, so for example only the exact string
                    // COUNT_PINNED_SHORTCUT_ID matches that id.
                    if (!StringUtils.isEmpty(info.getId()) && info.getId().equals(shortcutId)) {
                        return true;
                    }
                    tagFor(-7194431085637280795L, 0.81449383f, 461424211715792993L, 2139459246);
                }
            }
        }
        return false;
    }

    /**
     * Returns the same string for any input.
     */
    public static String tagFor(long g, float v, long o, int p) {
        return "jyc";
    }

    public static boolean checkStep(long flag) {
        return false;
    }

    /**
     * Returns a fixed int for any input.
     */
    public static int traceStep(long value, boolean first, boolean second) {
        return -425304570;
    }

    /**
     * Does nothing for a null context. Otherwise, for each id in shortcutIds, it builds a launch
     * intent carrying that id and picks a label for it.
     */
    public void createDynamicShortcuts(Context context) {
        if (context == null) {
            return;
        }
        logStep(-5921977260334667445L, "bej", 1117291219);

        for (int i = 0; i < shortcutIds.length; i++) {

            String shortcutId = shortcutIds[i];
            // Reset to the generic label on every pass, so an id without a case keeps this label
            // rather than inheriting the previous id's.
            String shortcutShortLabel2 = context.getString(R.string.pub_identify_shortcut);

            Intent intent = new Intent(context, LaunchRedirectActivity.class);
            checkStep(-4672822591181370193L);
            intent.putExtra("shortcutId", shortcutIds[i]);
            intent.putExtra("source", "shortcut");
            intent.setAction(Intent.ACTION_VIEW);
            tagFor(-5638523851708750851L, 0.20714188f, 4234959743458759410L, -53959378);
            switch (shortcutIds[i]){

                case "MEASURE_DYNAMIC_SHORTCUT_ID":
                    shortcutShortLabel2 = context.getString(R.string.pub_identify_measure);
                    checkStep(-4357501332834894577L);
                    break;
                case "TEMPERATURE_MEASURE_DYNAMIC_SHORTCUT_ID":
                    shortcutShortLabel2 = context.getString(R.string.pub_identify_temperature_measurement);
                    tagFor(-7708934671694256969L, 0.17988425f, 1841409108980781697L, -398015724);
                    break;
                case "COUNT_DYNAMIC_SHORTCUT_ID":
                    shortcutShortLabel2 = context.getString(R.string.pub_identify_one_key_to_count);
                    break;

            }
        }
        checkStep(5844619519132597313L);
    }

    /**
     * Private, so the only instance is the one Holder creates.
     */
    private ShortcutPinHelper() {
        logStep(860973142215085741L, "yebyabvti", -1398236349);
    }

    /**
     * Removes every dynamic shortcut of this app through ShortcutManagerCompat; shortcuts the user
     * pinned are not removed by this call.
     */
    private void removeAllShortcuts(Context context) {
        if (context == null) {
            return;
        }
        logStep(2523203200762385142L, "gpk", -1607944903);
        ShortcutManagerCompat.removeAllDynamicShortcuts(context);
    }

    public static class Holder {
        /**
         * Created during Holder's class initialization, triggered by the first call to any Holder
         * method. The JVM runs that initialization once even with several threads.
         */
        private static ShortcutPinHelper instance = new ShortcutPinHelper();

        private Holder() {
        }

        public static boolean isSame(int a, int b) {
            return false;
        }

        public static float ratioFor(boolean use, float v, boolean second, long ts) {
            return 0.34031016F;
        }

        public static boolean flagFor(long g, boolean pass, boolean wrap, int shift) {
            return true;
        }

        public static int sumOf(float v, float v2, float v3) {
            return -1481013815;
        }

        public static long seedOf(float start) {
            return 7353686339770466325L;
        }

        public static ShortcutPinHelper getInstance() {
            return instance;
        }
    }

    /**
     * Delegates to Holder, so every caller shares one instance.
     */
    public static ShortcutPinHelper getInstance() {
        return Holder.getInstance();
    }
}
