package sdk.login;

import android.app.Activity;
import android.content.Context;

import webview.WebViewConfig;

/**
 * 分享提供者接口
 * <p>
 * 管理分享功能的生命周期，以及分享文本、URL 拼接、Web 页面跳转等。
 * </p>
 */
public interface ShareProvider extends SdkModule {
    /** 获取分享组标识 */
    String getShareId();
    /** 获取分享类型 */
    String getShareType();
    /** 获取分享标题 */
    String getShareTitle();
    /** 获取分享描述文本 */
    String getShareDesc();
    /** 获取分享图片 URL */
    String getShareImage();
    /** 获取分享链接地址 */
    String getShareUrl();
    /** 构建分享 URL */
    String buildShareUrl(String baseUrl);
    /** 获取分享渠道标识 */
    String getShareChannel();
    /** 获取分享标签 */
    String getShareTag();
    /** 获取分享密钥 */
    String getShareKey();
    /** 打开分享 UI */
    void openShare(Activity activity);
    /** 关闭分享 */
    void closeShare(Activity activity);
    /** 显示分享 */
    void showShare(Activity activity);
    /** 隐藏分享 */
    void hideShare(Activity activity);
    /** 刷新分享 */
    void refreshShare(Activity activity);
    /** 暂停分享 */
    void pauseShare(Activity activity);
    /** 恢复分享 */
    void resumeShare(Activity activity);
    /** 关闭分享 */
    void dismissShare(Activity activity);
    /** 获取分享 Web 页面 Class */
    Class getShareClass();
    /** 分享结果回调 */
    void onShareResult(Activity activity);
    /** Web 页面分享操作 */
    void shareAction(Context context, WebViewConfig config);
    /** 获取 SDK 名称 */
    @Override
    String getName();

}
