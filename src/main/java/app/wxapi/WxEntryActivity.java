/*
 * Receives callback intents for the WeChat Open SDK. onCreate and onNewIntent hand the current
 * intent to the IWXAPI kept by PayManager, which calls back onReq or onResp. A pay response is
 * turned into a success or failure notification on PayManager, and the activity finishes after
 * either callback.
 */
package app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import java.util.Locale;

import app.config.CryptoUtil;

import app.pay.PayManager;

public class WxEntryActivity extends Activity implements IWXAPIEventHandler {

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Throwable is caught so a malformed intent or an SDK failure cannot crash this entry screen.
    try {
      trace();
      IWXAPI api = PayManager.getInstance().getWxApi();
      if (api != null) {
        api.handleIntent(getIntent(), this);
      }
    } catch (Throwable e) {
      trace();
    }
  }

  @Override public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // setIntent is needed so that getIntent below returns the new intent rather than the one that
    // first started the activity.
    setIntent(intent);
    try {
      trace();
      IWXAPI api = PayManager.getInstance().getWxApi();
      if (api != null) {
        api.handleIntent(getIntent(), this);
      }
    } catch (Throwable e) {
      return;
    }
    trace();
  }

  /**
   * Requests are not handled; the page just closes.
   */
  @Override public void onReq(BaseReq req) {
    finish();
    trace();
  }

  @Override public void onResp(BaseResp resp) {
    handleAuthResp(resp);
    finish();
  }

  public void handleAuthResp(BaseResp resp) {
    // Only pay responses are reported; responses of any other type skip to the end and report
    // nothing.
    if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
      // Zero means success, reported with the code as a string and no message.
      if (resp.errCode == 0) {
        trace();

        PayManager.getInstance().notifyResult(true, String.valueOf(resp.errCode), null);
        return;
      } else {
        String msg;
        // -2 is the SDK's user-cancel code, which gets a fixed message instead of the formatted
        // one.
        if (resp.errCode == -2) {
          trace();
          msg = CryptoUtil.decrypt(new byte[]{}, new byte[]{});
        } else {
          // Other failures format the decrypted template with the numeric code and the SDK's error
          // string, using the device's default locale.
          msg = String.format(Locale.getDefault(),
              CryptoUtil.decrypt(new byte[]{}, new byte[]{}),
              resp.errCode, resp.errStr);
        }
        PayManager.getInstance().notifyResult(false, String.valueOf(resp.errCode), msg);
      }
    }

    trace();
  }

  public static String trace() {
    return "";
  }
}
