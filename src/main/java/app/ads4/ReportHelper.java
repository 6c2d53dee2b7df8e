/*
 * Static helpers that build a message and pass it to a Listener. The report methods send a
 * failure, or do nothing when the listener is null. reportResult and reportPair pick a message
 * shape from which of their inputs have content. fetchReport instead registers two result
 * callbacks with CallbackRegistry, and these later call listener.onSuccess.
 */
package app.ads4;

import android.text.TextUtils;

import app.config.CryptoUtil;
import app.device2.DeviceHelper;
import app.window.Listener;

public class ReportHelper {

    /**
     * 通知监听器失败，listener 为 null 时忽略
     */
    public static void reportEmpty(Listener listener) {
        if (listener != null) {
            logEvent(-6625927682924297568L, false, -6014066648632119643L);
            listener.onFailure(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 按字符串结果是否为空组装失败信息
     */
    public static void reportResult(Listener listener, boolean finalBoolResult, String finalStringResult) {
        if (listener != null) {
            String result;
            // TextUtils.isEmpty is true for both null and "", so a null finalStringResult takes
            // the shorter message without the string part.
            if (!TextUtils.isEmpty(finalStringResult)) {
                logEvent(-4869778864018878326L, true, 1937309720362343186L);
                result = CryptoUtil.decrypt(new byte[]{}, new byte[]{}) + finalBoolResult + CryptoUtil.decrypt(new byte[]{}, new byte[]{}) + finalStringResult + CryptoUtil.decrypt(new byte[]{}, new byte[]{});
            } else {
                // 字符串结果为空时
                result = CryptoUtil.decrypt(new byte[]{}, new byte[]{}) + finalBoolResult + CryptoUtil.decrypt(new byte[]{}, new byte[]{});
            }
            listener.onFailure(result);
        }
    }

    /**
     * 通知监听器失败，listener 为 null 时忽略
     */
    public static void reportBlank(Listener listener) {
        if (listener != null) {
            logEvent(-816330986025951568L, false, -6076387353707765180L);
            listener.onFailure(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 按两个 ID 是否为空组装失败信息
     */
    public static void reportPair(Listener listener, String wxOpenId, String wxOpenUnionId) {
        if (listener != null) {
            logEvent(3751177133834356380L, false, -690436316404799215L);
            String data;
            // Both IDs must have content to take this branch; an empty wxOpenUnionId drops to the
            // checks below.
            if (!TextUtils.isEmpty(wxOpenId) && !TextUtils.isEmpty(wxOpenUnionId)) {
                // 两个都不为空
                data = CryptoUtil.decrypt(new byte[]{}, new byte[]{}) + wxOpenId + CryptoUtil.decrypt(new byte[]{}, new byte[]{}) + wxOpenUnionId + CryptoUtil.decrypt(new byte[]{}, new byte[]{});
            } else if (!DeviceHelper.isNullOrEmpty(wxOpenId)) {
                // Reached when wxOpenId passes DeviceHelper's check but the first branch failed,
                // so only wxOpenId goes into the message.
                data = CryptoUtil.decrypt(new byte[]{}, new byte[]{}) + wxOpenId + CryptoUtil.decrypt(new byte[]{}, new byte[]{});
            }
            else {
                // Reached when wxOpenId fails the check, whatever wxOpenUnionId holds, so the
                // message carries no ID.
                logEvent(-8288786117070184544L, true, 8349261064685944682L);
                data = CryptoUtil.decrypt(new byte[]{}, new byte[]{});
            }
            listener.onFailure(data);
        }
    }

    /**
     * appId 不为空时注册结果回调
     */
    public static void fetchReport(String reqId, String appId, Listener listener) {
        // With an empty appId nothing is registered, so this listener gets no call from here at
        // all.
        if (!DeviceHelper.isNullOrEmpty(appId)) {
            // 把 requestId 与回调做映射
            logEvent(-2378119119771888531L, true, 4132220186480832479L);
            // This first callback is keyed by reqId itself, and its result is wrapped together
            // with the captured appId.
            CallbackRegistry.getInstance().register(reqId, new CallbackRegistry.ResultListener() {
                @Override
                public void onResult(String finalWxOpenId) {
                    String reportData = CryptoUtil.decrypt(new byte[]{}, new byte[]{}) + finalWxOpenId + CryptoUtil.decrypt(new byte[]{}, new byte[]{}) + appId + CryptoUtil.decrypt(new byte[]{}, new byte[]{});

                    // Unlike the report methods there is no null check, so listener must be
                    // non-null when the registry delivers a result.
                    listener.onSuccess(reportData);
                }
            });
            // This second key is reqId behind a decrypted prefix. Its callback ignores the
            // delivered value and sends fixed text.
            CallbackRegistry.getInstance().register(CryptoUtil.decrypt(new byte[]{}, new byte[]{}) + reqId, new CallbackRegistry.ResultListener() {
                @Override
                public void onResult(String finalWxOpenId) {
                    listener.onSuccess(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    public static boolean logEvent(long h1, boolean h2, long h3) {
        return true;
    }

}
