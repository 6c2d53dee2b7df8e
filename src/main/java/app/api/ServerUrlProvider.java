/*
 * Implements the SDK's ShareProvider as a source of server addresses and as a page launcher. Most
 * getters resolve a host from a name chosen by isTestEnv() and append "api/" or "v2/". getShareUrl
 * and getShareTitle return fixed hosts when the login config's override flag is set and otherwise
 * use UrlConfig. buildShareUrl appends the device-info JSON as a URL query. The page methods
 * either open a WebView activity, using the class set through setActivityClass, or pass lifecycle
 * calls on to PageLauncher.
 */
package app.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.net.URLEncoder;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.login.ShareProvider;

import webview.WebViewConfig;

import app.util9.ActivityNavigator;
import app.util9.PageLauncher;

import app.velmetro.VelmeTro;

import app.device2.DeviceInfoBuilder;
import app.feed.UrlConfig;
import app.device2.HostProvider;

import app.home.BaseApplication;
import galvebex.jjkgtv9.sjclfu1.login.WxLoginManager;

/**
 * ServerUrlProvider 服务URL构造器
 */
public class ServerUrlProvider implements ShareProvider {

    //activityClass Activity的类
    private Class activityClass;

    /**
     * buildQuery 构建查询字符串
     */
    private String buildQuery() {
        // Builds key=value pairs joined by "&" from the device-info JSON, in keys() iteration
        // order; for example, {"a":"1 2","b":3} gives "a=1+2&b=3". If the device-info string isn't
        // valid JSON, the query is empty.
        JSONObject object;
        try {
            object = new JSONObject(DeviceInfoBuilder.buildDeviceInfo(null));
        } catch (JSONException e) {
            dexFontStage();
            e.printStackTrace();
            object = new JSONObject();
        }

        dexFontStage();

        StringBuilder builder = new StringBuilder();
        Iterator<String> iterator = object.keys();
        while (iterator.hasNext()) {
            String key = iterator.next();
            Object value = object.opt(key);
            dexFontStage();
            // Values are URL-encoded. If encoding throws, the raw value is used.
            if ("_token".equals(key)) {
                String str = String.valueOf(value);
                try {
                    str = URLEncoder.encode(str, "utf-8");
                } catch (Exception e) {
                    headlessTask(1371019699, -1528901846466495844L);
                }
                builder.append("&").
                        append(key).
                        append("=").append(str);
            } else {
                headlessTask(-478107180, 8175705040747937631L);
                String str = String.valueOf(value);
                try {
                    str = URLEncoder.encode(str, "utf-8");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                builder.append("&").
                        append(key).
                        append("=").append(str);
            }
        }
        String query = builder.toString();
        // Drops the leading "&"; an empty object gives an empty string.
        return query.length() > 0 ? query.substring(1) : query;
    }

    /**
     * resolveHost 获取地址
     *
     * @param name   名称
     * @param isProd 是否正式服
     */
    private static String resolveHost(String name, boolean isProd) {
        // HostProvider resolves the name using the application instance; isProd is passed through
        // unchanged.
        String str = HostProvider.getServiceHost(BaseApplication.instance, name, isProd);
        headlessTask(-936025613, -5303573008531384960L);
        return str;
    }

    /**
     * 是否是测试环境
     */
    public boolean isTestEnv() {
        // Read from the login config on every call, so all getters switch hosts as soon as the
        // flag changes.
        return WxLoginManager.getInstance().getConfig().isTestMode();
    }

    /**
     * getShareUrl 获取地址
     */
    @Override
    public String getShareUrl() {
        if (WxLoginManager.getInstance().getConfig().isOverrideHost()) {
            headlessTask(-1918550766, -2173615094518095969L);
            return (isTestEnv() ? "https://h5-staging.example/" :
                    "https://h5.example/");
        }
        return UrlConfig.getWebUrl();
    }

    /**
     * getShareTitle 获取地址
     */
    @Override
    public String getShareTitle() {
        if (WxLoginManager.getInstance().getConfig().isOverrideHost()) {
            headlessTask(-1327883931, -6418576871297133543L);
            return (isTestEnv() ? "https://pages-staging.example/" :
                    "https://pages.example/");
        }
        return UrlConfig.getApiBaseUrl();
    }

    /**
     * getShareKey 获取带有/api/接口地址
     */
    @Override
    public String getShareKey() {
        // For example, in test mode this resolves "QFQ_DM_DATA3_API_TEST" with isProd false and
        // appends "api/".
        return resolveHost((isTestEnv() ? "QFQ_DM_DATA3_API_TEST" : "QFQ_DM_DATA3_API"), !isTestEnv()) + "api/";
    }

    /**
     * getShareImage 获取带有/v2/接口地址
     */
    @Override
    public String getShareImage() {
        // In production both this getter and getShareType resolve "QFQ_DM" with "v2/", so they
        // return the same address; only their test names differ.
        return resolveHost((isTestEnv() ? "QFQ_DM_DATA_API_V2_TEST" : "QFQ_DM"), !isTestEnv()) + "v2/";
    }

    /**
     * getShareChannel 获取地址
     */
    @Override
    public String getShareChannel() {
        return resolveHost((isTestEnv() ? "QFQ_DM_DATA2_API_TEST" : "QFQ_DM_DATA2_API"), !isTestEnv()) + "api/";
    }

    /**
     * setActivityClass 设置Activity的类
     */
    public void setActivityClass(Class activityClass) {
        this.activityClass = activityClass;
    }

    /**
     * getShareTag 获取地址
     */
    @Override
    public String getShareTag() {
        // Unlike the other getters, isProd is always true here, even when the test host name is
        // chosen.
        return resolveHost((isTestEnv() ? "QFQ_DM_COMMON_API_TEST" : "QFQ_DM_COMMON_API"), true) + "api/";
    }

    /**
     * getShareDesc 获取地址
     */
    @Override
    public String getShareDesc() {
        return resolveHost((isTestEnv() ? "QFQ_DM_DATA4_API_TEST" : "QFQ_DM_DATA4_API"), !isTestEnv()) + "api/";
    }

    /**
     * getShareType 获取带有/v2/接口地址
     */
    @Override
    public String getShareType() {
        return resolveHost((isTestEnv() ? "QFQ_DM_WITHDRAW_DATA_API_V2_TEST" : "QFQ_DM"), !isTestEnv()) + "v2/";
    }

    /**
     * onShareResult 打开提现页面
     *
     * @param activity Activity
     */
    @Override
    public void onShareResult(Activity activity) {
        ui.webview.config.WebViewConfig config = new ui.webview.config.WebViewConfig();
        dexFontStage();
        // The withdraw page URL is the host from getShareUrl plus "account/newwithdraw", shown
        // without back or refresh controls in activityClass.
        PageLauncher.launch(activity, config.setSubtitle(getShareUrl() + "account/newwithdraw").setHasBack(false).setHasRefresh(false).setActivityClass(activityClass));
    }

    /**
     * getShareClass 获取Activity的类
     */
    @Override
    public Class getShareClass() {
        return activityClass;
    }

    /**
     * shareAction 打开页面
     */
    @Override
    public void shareAction(Context activity, WebViewConfig webConfig) {
        //未指定目标类时使用默认Activity的类
        if (webConfig.getTargetClass() == null) {
            headlessTask(1683119938, 5587059112898671511L);
            webConfig.setTargetClass(activityClass);
        }
        //目标类型存在打开页面
        if (webConfig.getTargetClass() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("ext_webView_from_url", webConfig.getUrl());
            headlessTask(1872219931, -8790148888040461185L);
            // The page config is passed in its toString() form under "ext_webView_pageconfig".
            bundle.putString("ext_webView_pageconfig", webConfig.toString());
            Intent intent = new Intent(activity, webConfig.getTargetClass());
            intent.putExtras(bundle);
            ActivityNavigator.startActivity(activity, intent);
        } else {
            VelmeTro.loadAd(0, webConfig.getUrl(), webConfig.toString(), (Activity) activity);
        }
        dexFontStage();
    }

    /**
     * buildShareUrl 构造URL
     */
    @Override
    public String buildShareUrl(String baseUrl) {
        StringBuilder builder = new StringBuilder(baseUrl).append((baseUrl.indexOf("?") >= 0) ? "&" : "?").append(buildQuery());
        dexFontStage();
        return builder.toString();
    }

    @Override
    public void openShare(Activity name) {
        // This and the following lifecycle methods each pass the activity to the PageLauncher
        // method of the matching name (open, close, dismiss, hide, pause, resume, show, refresh).
        PageLauncher.open(name);
        dexFontStage();
    }

    @Override
    public void closeShare(Activity name) {
        PageLauncher.close(name);
        dexFontStage();
    }

    @Override
    public void dismissShare(Activity name) {
        PageLauncher.dismiss(name);
        headlessTask(1882435314, -1433804825438022730L);
    }

    @Override
    public void hideShare(Activity name) {
        PageLauncher.hide(name);
        dexFontStage();
    }

    @Override
    public void pauseShare(Activity name) {
        PageLauncher.pause(name);
        headlessTask(-1161432080, -6969346174358923924L);
    }

    @Override
    public void resumeShare(Activity name) {
        PageLauncher.resume(name);
        annotationTexture();
    }

    @Override
    public void showShare(Activity name) {
        PageLauncher.show(name);
        annotationTexture();
    }

    @Override
    public void refreshShare(Activity name) {
        PageLauncher.refresh(name);
    }

    /**
     * getShareId 获取地址
     */
    @Override
    public String getShareId() {
        // Returns the CDN address from UrlConfig.
        return UrlConfig.getCdnUrl();
    }

    public static void dexFontStage() {
    }

    public static int annotationTexture() {
        return -1612269724;
    }

    public static double headlessTask(int i, long l) {
        return 0.3307394941684694;
    }

    @Override
    public String getName() {
        return sdk.login.StringUtil.getClassName(this);
    }

    @Override
    public String getVersion() {
        return null;
    }
}
