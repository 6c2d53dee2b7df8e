/*
 * Opens ThermalImageActivity and tracks whether the thermal imaging guide still needs showing,
 * using one boolean in the default MMKV store.
 */
package app.common;

import android.content.Context;
import android.content.Intent;

import com.tencent.mmkv.MMKV;

/**
 * 热成像引导管理（Holder 单例）。
 * 
 * <p>功能：
 * <ul>
 *   <li>启动热成像页面</li>
 *   <li>是否显示引导</li>
 * </ul>
 */
public class ThermalGuide {

    private ThermalGuide() {}

    public static ThermalGuide getInstance() {
        return ThermalGuideHolder.getInstance();
    }

    /**
     * 启动热成像页面
     * @param context 当前活动 Context
     * @param isFromEndChat 是否需要加载插屏广告
     */
    public void launchThermalImage(Context context, boolean isFromEndChat) {
        if (context == null) return;
        // The flag is cleared before the activity starts, so shouldShowGuide returns false from
        // then on. A null context returns early and leaves the flag as it was.
        MMKV.defaultMMKV().encode("SHOW_THERMAL_IMAGE_GUIDE", false);
        Intent intent = new Intent(context, app.identify.thermal.ThermalImageActivity.class);
        intent.putExtra("needLoadInterAd", isFromEndChat);
        context.startActivity(intent);
    }

    /** 是否显示热成像引导 */
    public boolean shouldShowGuide() {
        // Defaults to true when the key was never written, so the guide shows until the first
        // launch.
        return MMKV.defaultMMKV().decodeBool("SHOW_THERMAL_IMAGE_GUIDE", true);
    }

    public static class ThermalGuideHolder {
        private static ThermalGuide INSTANCE = new ThermalGuide();

        private ThermalGuideHolder() {}

        public static ThermalGuide getInstance() {
            return INSTANCE;
        }
    }
}
