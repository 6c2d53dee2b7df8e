package ad.router;

import android.app.Activity;

import app.ads.sdk.AdLoader;

import app.config6.CardCache;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * 广告路由器
 * - 按广告类型从 CardCache 取得对应的广告加载器，并把调用转交给它
 */
public class AdRouter implements AdLoader {

    private static AdRouter sAdRouter;

    /**
     * 私有构造，禁止外部 new AdRouter()
     * 典型用法：AdRouter.getInstance().loadAd(...)
     */
    private AdRouter() {
    }

    public static AdRouter getInstance() {
        if (sAdRouter == null) {
            synchronized (AdRouter.class) {
                if (sAdRouter == null) {
                    sAdRouter = new AdRouter();
                }
            }
        }
        return sAdRouter;
    }

    /**
     * 加载广告，交给对应类型的加载器处理。
     * @param adUnitId 广告单元 ID。
     * @param adType 广告类型常量。
     */
    @Override
    public void loadAd(Activity activity, String adUnitId, int adType, AdCallback callback) {
        AdLoader adLoader = CardCache.getOrCreate(adType);
        if (adLoader != null) {
            adLoader.loadAd(activity, adUnitId, adType, callback);
        }
    }

    /**
     * 展示广告，交给对应类型的加载器处理。
     * @param adUnitId 广告单元 ID。
     * @param adType 广告类型常量。
     */
    @Override
    public void showAd(Activity activity, String adUnitId, int adType, AdCallback callback) {
        AdLoader adLoader = CardCache.getOrCreate(adType);
        if (adLoader != null) {
            adLoader.showAd(activity, adUnitId, adType, callback);
        }
    }

    /**
     * 请求广告，交给对应类型的加载器处理。
     * @param adUnitId 广告单元 ID。
     * @param adType 广告类型常量。
     */
    @Override
    public void requestAd(Activity activity, String adUnitId, int adType, AdCallback callback) {
        AdLoader adLoader = CardCache.getOrCreate(adType);
        if (adLoader != null) {
            adLoader.requestAd(activity, adUnitId, adType, callback);
        }
    }

    /**
     * 初始化 SDK，固定使用类型 2 的广告加载器。
     * @param qfqSdkInfo SDK 初始化信息。
     */
    @Override
    public void initSdk(QfqSdkInfo qfqSdkInfo) {
        AdLoader adLoader = CardCache.getOrCreate(2);
        if (adLoader != null) {
            adLoader.initSdk(qfqSdkInfo);
        }
    }

    /**
     * 预加载广告，交给对应类型的加载器处理。
     * @param adUnitId 广告单元 ID。
     * @param adType 广告类型常量。
     */
    @Override
    public void preload(Activity activity, String adUnitId, int adType) {
        AdLoader adLoader = CardCache.getOrCreate(adType);
        if (adLoader != null) {
            adLoader.preload(activity, adUnitId, adType);
        }
    }
}
