/*
 * Builds a WeChat PayReq from params and sends it through the IWXAPI that PayManager.pay prepared,
 * reporting each failure through notifyResult.
 */
package app.pay;

import android.app.Activity;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.Map;

import app.config.CryptoUtil;

public class WechatPayment implements PaymentHandler {
    @Override
    public void pay(Activity activity, Map<String, String> params) {
        if (params == null || params.isEmpty()) {
            PayManager.getInstance().notifyResult(false,
                    CryptoUtil.decrypt(new byte[]{}, new byte[]{}),
                    CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
            return;
        }

        // This appId both registers the app with api and fills payReq.appId.
        String appId = params.get(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        IWXAPI api = PayManager.getInstance().getWxApi();
        // api stays null until PayManager.pay has received a non-empty app id, so no request can
        // be sent.
        if (api == null) {
            PayManager.getInstance().notifyResult(false,
                    CryptoUtil.decrypt(new byte[]{}, new byte[]{}),
                    CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        // Checked before the request is built, so a device without WeChat fails before any
        // registration.
        if (!api.isWXAppInstalled()) {
            PayManager.getInstance().notifyResult(false,
                    CryptoUtil.decrypt(new byte[]{}, new byte[]{}),
                    CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
            return;
        }

        api.registerApp(appId);
        PayReq payReq = new PayReq();
        payReq.appId = appId;
        // Missing keys leave the matching PayReq fields null; nothing here validates them before
        // sending.
        payReq.partnerId = params.get(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        payReq.prepayId = params.get(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        payReq.packageValue = params.get(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        payReq.nonceStr = params.get(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        payReq.timeStamp = params.get(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        payReq.sign = params.get(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));

        // Only failures are reported here: when sendReq returns true, the callback stays
        // registered in PayManager for a later notifyResult.
        if (!api.sendReq(payReq)) {
            PayManager.getInstance().notifyResult(false,
                    CryptoUtil.decrypt(new byte[]{}, new byte[]{}),
                    CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        }
    }
}
