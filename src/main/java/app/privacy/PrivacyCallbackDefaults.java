package app.privacy;

import vch.qqf.common.QfqCommonCallback;

/** 隐私回调默认实现（轻量空壳）。 */
public final class PrivacyCallbackDefaults {
    /** 接收隐私确认事件。 */
    public static void onPrivacyConfirm(QfqCommonCallback ignored) {}
}
