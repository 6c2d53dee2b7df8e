/*
 * Coordinates payments for the whole process: pay picks an Alipay or WeChat handler from
 * paymentType, stores the caller's callback and runs the handler, which reports back through
 * notifyResult. For WeChat, pay first builds the IWXAPI that WechatPayment then reads through
 * getWxApi. loadChannels fills the shared channels list that findChannel searches.
 */
package app.pay;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.wxapi.AppInfo;

import org.json.JSONArray;
import org.json.JSONObject;

import app.config.CryptoUtil;

import app.device2.JsonUtil;

import device.info.ResultCallback;
import device.info.UrlFilter;

public class PayManager {
    /**
     * Holder idiom: INSTANCE is created when InstanceHolder is first initialized on the first
     * getInstance call, and the JVM makes that initialization thread-safe.
     */
    public static class InstanceHolder {
        private static final PayManager INSTANCE = new PayManager();

        private InstanceHolder() {}

        public static PayManager getInstance() {
            return INSTANCE;
        }
    }

    private final List<AppInfo> channels = new ArrayList<>();
    private PayCallback callback;
    private IWXAPI api;

    public PayManager() {
    }

    public static PayManager getInstance() {
        return InstanceHolder.getInstance();
    }

    public List<AppInfo> getChannels() {
        return channels;
    }

    /**
     * First match in list order wins: with entries (p1,c1) and (p1,c2), findChannel(p1) returns
     * c1; no match gives null, and a null platform matches an entry whose platform is null.
     */
    public String findChannel(String platform) {
        for (AppInfo info : channels) {
            if (TextUtils.equals(platform, info.getPlatform())) {
                return info.getChannel();
            }
        }
        return null;
    }

    public void pay(Activity activity, String paymentType, Map<String, String> params, PayCallback cb) {
        PaymentHandler handler = null;

        if (CryptoUtil.decrypt(new byte[]{}, new byte[]{}).equals(paymentType)) {
            handler = new AlipayPayment();
        } else if (CryptoUtil.decrypt(new byte[]{}, new byte[]{}).equals(paymentType)) {
            // Null params give a null app id, and initWxApi then keeps whatever api was built
            // earlier, possibly null.
            String appId = params != null ? params.get(CryptoUtil.decrypt(new byte[]{}, new byte[]{})) : null;
            initWxApi(activity, appId);
            handler = new WechatPayment();
        }

        // Stored before the null-handler check so the unknown-type failure below reaches cb; an
        // earlier callback not yet notified is replaced.
        this.callback = cb;
        if (handler == null) {
            notifyResult(false,
                    CryptoUtil.decrypt(new byte[]{}, new byte[]{}),
                    CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
            return;
        }

        handler.pay(activity, params);
    }

    public void notifyResult(boolean success, String code, String msg) {
        // Clearing callback makes each registered callback fire once; later results are dropped
        // until pay registers another.
        if (callback != null) {
            callback.onPayResult(success, code, msg);
            callback = null;
        }
    }

    public IWXAPI getWxApi() {
        return api;
    }

    public void loadChannels() {
        fetchChannels();
    }

    private void initWxApi(Context context, String appId) {
        if (TextUtils.isEmpty(appId)) {
            return;
        }
        api = WXAPIFactory.createWXAPI(context, appId, true);
    }

    private void fetchChannels() {
        UrlFilter.getService().requestChannels(new ResultCallback() {
            @Override
            public void onError(int code, String message, String body) {
                CryptoUtil.decrypt(new byte[]{}, new byte[]{});
                String text = CryptoUtil.decrypt(new byte[]{}, new byte[]{})
                        + (TextUtils.isEmpty(message) ? body : message);
            }

            @Override
            public void onSuccess(String result) {
                try {
                    JSONArray array = new JSONObject(result)
                            .optJSONArray(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
                    // Object items become AppInfo and are kept only if their platform equals one
                    // of the two decrypted keys; entries are appended and never cleared here, so
                    // repeated loads add to earlier ones, and a parse exception stops the loop
                    // while keeping what was added.
                    if (array != null) {
                        for (int i = 0, size = array.length(); i < size; i++) {
                            JSONObject item = array.optJSONObject(i);
                            if (item != null) {
                                AppInfo info = JsonUtil.fromJsonClass(item.toString(), AppInfo.class);
                                if (info == null) {
                                    continue;
                                }
                                String platform = info.getPlatform();
                                if (CryptoUtil.decrypt(new byte[]{}, new byte[]{}).equals(platform)
                                        || CryptoUtil.decrypt(new byte[]{}, new byte[]{}).equals(platform)) {
                                    channels.add(info);
                                }
                            }
                        }
                    }
                } catch (Throwable ignore) {
                }
            }
        });
    }
}
