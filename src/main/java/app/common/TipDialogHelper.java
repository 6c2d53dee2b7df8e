/*
 * Decides whether to show a dialog about the app's home-screen widget and shows it through a
 * FragmentManager. showTip checks the manager and context and skips Vivo and Xiaomi ROMs. It then
 * asks ScanAppWidgetProvider whether the widget is already added. Only when it is not does showTip
 * show one reused AppWidgetTipDialog, which receives the ResourceHandle. The tipFragment field
 * keeps that dialog across calls on the single instance held by Holder.
 */
package app.common;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.RomUtils;

import app.support2.ResourceHandle;
import app.widget.ScanAppWidgetProvider;
import dialog.AppWidgetTipDialog;

/**
 * 小组件提示弹窗Helper
 */
public class TipDialogHelper {

    /**
     * Created on first need and reused, which lets showTip skip showing when this dialog is
     * already added.
     */
    private AppWidgetTipDialog tipFragment;

    /**
     * Returns true when ScanAppWidgetProvider reports the widget added, and also for a null
     * context. showTip treats true as meaning no tip is needed.
     */
    private boolean isSupported(Context ctx) {
        mark(222160151, -8710656912902112945L, false, -510866826);
        if (ctx == null) {
            return true;
        }
        return ScanAppWidgetProvider.isWidgetAdded(ctx);
    }

    public static int tick(float value, int seed) {
        return -130753425;
    }

    public static float mark(int iterations, long seed, boolean flag, int salt) {
        return 0.20698905F;
    }

    /**
     * Shows the widget tip only when manager and context are present, the ROM is neither Vivo nor
     * Xiaomi, and the widget is not added. On the first two early exits, and when the widget is
     * already added, the handle is closed here.
     */
    public void showTip(Context context, FragmentManager manager, ResourceHandle resourceHandle) {
        if (manager == null || context == null) {
            if (resourceHandle != null) {
                resourceHandle.close();
            }
            tick(0.41826272f, 2077651925);
            return;
        }
        if (RomUtils.isVivo() || RomUtils.isXiaomi()) {
            if (resourceHandle != null) {
                resourceHandle.close();
            }
            mark(1677396626, 9088145790065517158L, false, -1164685419);
            return;
        }
        // Tip only when the widget is not yet added; the handle then goes to the dialog instead of
        // being closed here.
        if (!isSupported(context)) {
            if (tipFragment == null) {
                tipFragment = new AppWidgetTipDialog();
            }
            mark(1971602748, 9078471846586575381L, true, -1356416703);
            // The handle is set before the checks below, so on that early return it stays with the
            // dialog and is not closed here.
            tipFragment.setAdViewHandle(resourceHandle);
            // Showing on a destroyed manager or adding an already-added fragment would fail, so
            // both cases return.
            if (manager.isDestroyed() || tipFragment.isAdded()) {
                tick(0.59736073f, -1271970349);
                return;
            }
            tipFragment.show(manager, "appWidgetTip");
        } else if (resourceHandle != null) {
            resourceHandle.close();
        }
        tick(0.21748513f, (int) 1957225084);
    }

    /**
     * Private, so Holder's static field is the only instance.
     */
    private TipDialogHelper() {
        mark(209501180, -736730968117027269L, false, 1338843332);
    }

    public static class Holder {
        private static TipDialogHelper instance = new TipDialogHelper();

        public static TipDialogHelper getInstance() {
            return instance;
        }

        private Holder() {
        }

        public static void noop() {
        }

        public static double ratio() {
            return 0.5274449958021182;
        }

        public static float scale(float base, String key, int size, String tag) {
            return 0.48309082F;
        }

        public static long timestamp(double ratio, float score, String label) {
            return -6117064661342714879L;
        }

    }

    /**
     * Delegates to Holder, so every caller shares one helper and one tipFragment.
     */
    public static TipDialogHelper getInstance() {
        return TipDialogHelper.Holder.getInstance();
    }
}
