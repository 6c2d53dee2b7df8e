package sdk.login;

import android.app.Activity;

/**
 * 广告提供者接口
 * <p>
 * 管理广告的核心生命周期方法。
 * </p>
 */
public interface AdProvider extends SdkModule {
    /**
     * 加载广告
     *
     * @param activity 支撑广告展示的 Activity
     * @param slotId   广告位 ID
     */
    void loadAd(Activity activity, String slotId);

    /**
     * 展示加载好的广告
     *
     * @param activity 支撑广告展示的 Activity
     * @param scene    展示场景标识
     */
    void showAd(Activity activity, String scene);

    /** 播放广告 */
    void playAd(Activity activity, String scene);

    /** 缓存混合视频 */
    void cacheMixVideo(Activity activity, String highECpm, String scene);

    /** 关闭广告 */
    void closeAd(Activity activity, String slotId);

    /** 预加载广告 */
    void preloadAd(Activity activity, String slotId);

    /** 销毁广告 */
    void destroyAd(Activity activity, String slotId);

    /** 获取 SDK 名称 */
    @Override
    String getName();

}
