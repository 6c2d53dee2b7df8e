/*
 * Receives WeChat SDK callbacks and turns them into outcomes in the app: login or account binding
 * after authorization, share results, and the return from a mini program. Each incoming intent,
 * from onCreate or onNewIntent, goes to the IWXAPI obtained with the navigation config's app id,
 * which then calls onReq or onResp. For an authorization, the returned code is exchanged with the
 * backend for user info, and handleUserInfo chooses login or binding by whether the login
 * manager's config is ready. Results reach the rest of the app through WxLoginManager,
 * ObservableFlag, a local broadcast and stored preferences.
 */
package app.wxlogin;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.json.JSONObject;

import app.util9.ToastUtils2;

import app.feed.UserInfo;
import app.feed.UrlConfig;
import app.feed.UserCenterViewModel;

import app.fragment2.TabManager;

import app.share.WxApiManager;
import app.share.ObservableFlag;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqPreferencesUtil;

import galvebex.jjkgtv9.sjclfu1.login.WxLoginManager;
import app.net3.HttpRequest;

/**
 * 微信回调
 */
public class WxEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleWxIntent();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new intent, which handleWxIntent then passes to the
        // SDK.
        setIntent(intent);
        handleWxIntent();
    }

    private void handleWxIntent() {
        // The app id comes from the navigation config, so without that config the callback cannot
        // be read and the activity just closes.
        if(TabManager.getInstance().getNavigationConfig() == null){
            finish();
            return;
        }
        IWXAPI iwxapi = WxApiManager.getApi(this, TabManager.getInstance().getNavigationConfig().getWeChatAppID());
        if (iwxapi != null) {
            iwxapi.handleIntent(getIntent(), WxEntryActivity.this);
        }
    }

    /**
     * Requests coming from WeChat are not handled; the activity simply closes.
     */
    @Override
    public void onReq(BaseReq req) {
        // 微信请求的数据
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        String result;
        String msg = "rsp type:" + resp.getType() + " rsp errCode:" + resp.errCode + " rsp msg:" + resp.errStr;
        switch (resp.getType()) {
            case 1:// 微信授权登陆返回
                switch (resp.errCode) {
                    case BaseResp.ErrCode.ERR_AUTH_DENIED:
                        result = "登陆被拒绝";
                        onLoginRejected();
                        break;
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        result = "登陆取消";
                        onLoginCancelled();
                        break;
                    case BaseResp.ErrCode.ERR_OK:
                        // An empty result means no toast. The backend exchange below runs
                        // asynchronously and the activity finishes right after this switch without
                        // waiting for it; its callbacks use the application context, not this
                        // activity.
                        result = "";
                        if (resp instanceof SendAuth.Resp) {
                            SendAuth.Resp resCode = (SendAuth.Resp) resp;
                            String code = resCode.code;
                            // Sends the one-time authorization code and the configured app id to
                            // the backend. A successful reply goes to handleUserInfo, which reads
                            // the openid from it; an error goes to onBindFailed.
                            HttpRequest.forGet(UrlConfig.getDataApiV2Url(), "WeiXin/GetUserInfo")
                                    .addParam("code", code)
                                    .addParam("appId", WxLoginManager.getInstance().getConfig().resolveAppId())
                                    .send(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                                        @Override
                                        public void onSuccess(JSONObject response) {
                                            handleUserInfo(response);
                                        }

                                        @Override
                                        public void onError(int code, String message, String rawResponse) {
                                            super.onError(code, message, rawResponse);
                                            onBindFailed(message);
                                        }
                                    });
                        }
                        break;
                    default:
                        result = "";
                        break;
                }


                // Only denial and cancellation set a message, so only they show a toast.
                if (!TextUtils.isEmpty(result)) {
                    ToastUtils2.showMessage(getApplicationContext(), result);
                }
                finish();
                break;
            case 2: // 微信分享响应
                switch (resp.errCode) {
                    // errCode 0 is reported as share result 1, and any other code as 0.
                    case 0:
                        sendShareResult(1);
                        finish();
                        break;
                    default:
                        sendShareResult(0);
                        finish();
                        break;
                }
                break;
            case 19:
                //启动微信小程序之后 本activity会被启动
                //关闭该activity 并且启动本apk
                finish();
                // The activity finishes first; the user fetch and the relaunch below still run in
                // this call, refreshing the stored user info and reporting whether WeChat is now
                // bound.
                HttpRequest.forGet(UrlConfig.getCdnUrl(), "v1/getuser")
                        .send(new HttpRequest.ResponseCallback<UserInfo>(UserInfo.class) {
                            @Override
                            public void onError(int code, String message, String rawResponse) {
                                super.onError(code, message, rawResponse);
                                QfqStatistics.create("bind_wechat")
                                        .params("bind_state", "微信绑定失败")
                                        .params("bind_fail", "v1/getuser接口请求异常")
                                        .send();
                                ObservableFlag.getInstance().setFlag(false);
                            }

                            @Override
                            public void onSuccess(UserInfo response) {
                                super.onSuccess(response);
                                if (response != null) {
                                    UserCenterViewModel.getInstance().setUserInfo(response);
                                }
                                // A null response counts as not bound. On failure, the error
                                // string from the SDK's original response is logged as the reason.
                                boolean bindSuccess = (response != null && response.isWechatBound());
                                QfqStatistics event = QfqStatistics.create("bind_wechat");
                                if (bindSuccess) {
                                    event.params("bind_state", "微信绑定成功");
                                } else {
                                    event.params("bind_state", "微信绑定失败");
                                    event.params("bind_fail", resp.errStr);
                                }
                                event.send();
                                // ObservableFlag carries the bind outcome to observers: true only
                                // when the fetched user reports WeChat as bound.
                                ObservableFlag.getInstance().setFlag(bindSuccess);
                            }
                        });
                String pkg = this.getPackageName();
                PackageManager pkgMgr = this.getPackageManager();
                // Brings the app's own launcher activity to the front. A missing launch intent or
                // a failed start is ignored.
                Intent launchIntent = pkgMgr.getLaunchIntentForPackage(pkg);
                if (launchIntent != null) {
                    launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    try {
                        startActivity(launchIntent);
                    } catch (Exception e) {
                        // do nothing
                    }
                }
                break;
            default:
                finish();

        }


    }

    /**
     * When the login config is ready, the openid is treated as a login; otherwise it binds WeChat
     * to the current account. A null response, or one without openid (optString then gives an
     * empty string), takes the failure branch and clears stored login info.
     */
    public void handleUserInfo(JSONObject response) {
        String openId = response == null ? null : response.optString("openid");
        if (WxLoginManager.getInstance().getConfig().isReady()) {
            //登陆
            if (TextUtils.isEmpty(openId)) {
                saveLoginInfo(false, null, null);
                QfqStatistics.create("wechatLogin")
                        .params("login_state", "登陆失败,缺少openid").send();
                WxLoginManager.getInstance().onLoginFailed("登陆失败,缺少openid");
            } else {
                QfqStatistics.create("wechatLogin").params("login_state", "登陆成功").send();
                saveLoginInfo(true, openId, response.toString());//保持目标openId,以待绑定
                // The openid and raw user info are written to preferences before the manager is
                // called, so they are already stored when it runs.
                WxLoginManager.getInstance().checkStoredOpenId(getApplicationContext());
            }
        } else {
            //绑定微信
            if (TextUtils.isEmpty(openId)) {
                QfqStatistics.create("wechatLogin").params("login_state", "微信绑定失败,缺少openid").send();
                saveLoginInfo(false, null, null);
                ObservableFlag.getInstance().setFlag(false);
                ToastUtils2.showMessage(getApplicationContext(), "微信绑定失败");
            } else {
                QfqStatistics.create("wechatLogin").params("login_state", "微信绑定获取用户信息成功").send();
                saveLoginInfo(true, openId, response.toString());
                WxLoginManager.getInstance().bindWechatInfo(getApplicationContext());
            }
        }
    }

    /**
     * During login the failure goes to WxLoginManager and is logged; during binding, observers
     * only get a false flag.
     */
    public void onLoginRejected() {
        if (WxLoginManager.getInstance().getConfig().isReady()) {
            WxLoginManager.getInstance().onLoginFailed("登陆拒绝");
            QfqStatistics.create("wechatLogin").params("login_state", "登陆拒绝").send();
        } else {
            ObservableFlag.getInstance().setFlag(false);
        }
    }

    /**
     * Same split as onLoginRejected, with the cancelled message.
     */
    public void onLoginCancelled() {
        if (WxLoginManager.getInstance().getConfig().isReady()) {
            WxLoginManager.getInstance().onLoginFailed("登陆取消");
            QfqStatistics.create("wechatLogin").params("login_state", "登陆取消").send();
        } else {
            ObservableFlag.getInstance().setFlag(false);
        }
    }

    //保存缓存
    private void saveLoginInfo(boolean success, String openId, String loginInfo) {
        // On success the openid and the user info JSON text are stored. On failure all three login
        // keys are removed, so a later reader finds none of them.
        if (success) {
            QfqPreferencesUtil.putString(getApplicationContext(), "login_wx_openid", openId);
            QfqPreferencesUtil.putString(getApplicationContext(), "login_wx_info_detail", loginInfo);
            QfqPreferencesUtil.getBoolean(getApplicationContext(), "login_wx_info_detail_bind_success", false);
        } else {
            QfqPreferencesUtil.remove(getApplicationContext(), "login_wx_openid");
            QfqPreferencesUtil.remove(getApplicationContext(), "login_wx_info_detail");
            QfqPreferencesUtil.remove(getApplicationContext(), "login_wx_info_detail_bind_success");
        }
    }

    /**
     * Called when the code exchange fails. Stored login info is cleared first; then either a login
     * failure is reported to the manager and logged, or, when binding, a false flag is set and a
     * toast is shown.
     */
    public void onBindFailed(String msg) {
        saveLoginInfo(false, null, null);
        if (WxLoginManager.getInstance().getConfig().isReady()) {
            QfqStatistics.create("wechatLogin").params("login_state", "登陆失败:" + msg).send();
            WxLoginManager.getInstance().onLoginFailed("微信授权成功后,提交后端失败");

        } else {
            ObservableFlag.getInstance().setFlag(false);
            ToastUtils2.showMessage(getApplicationContext(), "微信绑定失败");
        }
    }

    /**
     * Sends the share outcome as a local broadcast, seen only by receivers registered in this
     * process, with 1 for success and 0 otherwise.
     */
    private void sendShareResult(int shareResult) {
        Intent intent = new Intent();
        intent.setAction("THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE");
        intent.putExtra("SHARE_RESULT", shareResult);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }
}
