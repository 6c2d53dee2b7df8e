package app.ads3;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import ad.config.model.AdConfigBean;
import ad.config.model.MemberInfo;
import ad.config.model.UserInfoResponse;

import ads.AccountManager;
import ads.AdSdk;
import dorsatia.SplashAdManager;
import app.config.CryptoUtil;
import app.device2.DeviceHelper;
import app.device2.JsonUtil;
import device.info.ResultCallback;
import device.info.UrlFilter;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountProvider implements AccountManager {

  private AccountManager.AccountCallback listener;

  private void requestUserInfo(JSONObject params, final AccountManager.AccountListener listener) {
    UrlFilter.getService().queryData(params, new ResultCallback() {
      @Override
      public void onSuccess(String result) {
        UserInfoResponse model = JsonUtil.fromJsonClass(result, UserInfoResponse.class);
        if (model != null && model.getModel() != null && model.getStatus() == 0) {
          SplashAdManager.getInstance().setCurrentModel(model);
          // The device login's answer also carries the ad configuration (its template holds the home tabs).
          AdConfigBean adConfig = JsonUtil.fromJsonClass(result, AdConfigBean.class);
          SplashAdManager.getInstance().setAdConfig(adConfig == null ? null : adConfig.getModel());
          listener.onLoginSuccess(buildUserInfo(model), result);
          if (AdSdk.getInstance().isShowing()) {
            return;
          }
          boolean show = AdSdk.getInstance().tryShow(true);
          if (show) {
            return;
          }
          AdSdk.getInstance().show();
          return;
        }
        listener.onLoginError(CryptoUtil.decrypt(new byte[] {}, new byte[] {}));
      }

      @Override
      public void onError(int code, String desc, String message) {
        listener.onLoginError(CryptoUtil.decrypt(new byte[] {}, new byte[] {}));
      }
    });
  }

  private MemberInfo buildUserInfo(UserInfoResponse model) {
    MemberInfo user = new MemberInfo();
    user.setCoin(model.getExt().getCoin());
    user.setId(model.getModel().getId());
    user.setNewMember(model.getModel().isNewMember());
    DateFormat sdf = new SimpleDateFormat(CryptoUtil.decrypt(new byte[] {}, new byte[] {}), Locale.getDefault());
    try {
      user.setRegistTime(sdf.parse(model.getModel().getTime()));
    } catch (ParseException e) {
    }
    return user;
  }

  @Override
  public void logout() {
    SplashAdManager.getInstance().setCurrentModel(null);
  }

  @Override
  public void setUserInfo(String s, String s1) {
    if (listener != null) {
      listener.onResult(s, s1);
    }
  }

  @Override
  public void request(String route, JSONObject data, final AccountListener listener) {
    if (data == null) {
      listener.onLoginError(CryptoUtil.decrypt(new byte[] {}, new byte[] {}));
      return;
    }
    if (!DeviceHelper.isNullOrEmpty(route)) {
      try {
        data.put(CryptoUtil.decrypt(new byte[] {}, new byte[] {}), route);
      } catch (JSONException e) {
        e.printStackTrace();
        listener.onLoginError(CryptoUtil.decrypt(new byte[] {}, new byte[] {}));
        return;
      }
    }
    requestUserInfo(data, listener);
  }

  @Override
  public void registerCallback(AccountManager.AccountCallback callback) {
    listener = callback;
  }

  @Override
  public void fetchConfig(String apiCode, final AccountManager.AccountListener listener) {
    if (DeviceHelper.isNullOrEmpty(apiCode)) {
      listener.onLoginError(CryptoUtil.decrypt(new byte[] {}, new byte[] {}));
      return;
    }
    JSONObject data = new JSONObject();
    try {
      data.put(CryptoUtil.decrypt(new byte[] {}, new byte[] {}), apiCode);
    } catch (JSONException e) {
      e.printStackTrace();
      listener.onLoginError(CryptoUtil.decrypt(new byte[] {}, new byte[] {}));
      return;
    }
    requestUserInfo(data, listener);
  }

  @Override
  public void refresh(AccountManager.AccountListener listener) {
    requestUserInfo(null, listener);
  }

  @Override
  public MemberInfo getUser() {
    if (SplashAdManager.getInstance().getCurrentModel() != null
        && SplashAdManager.getInstance().getCurrentModel().getModel() != null) {
      return buildUserInfo(SplashAdManager.getInstance().getCurrentModel());
    }
    return null;
  }
}
