/*
 * Fetches access tokens from a backend endpoint for a numeric type (1, 2 or 3), caches each one as
 * a JSON-serialized AccessToken in the default MMKV store under a per-type key, and reads that
 * cache back. fetchAccessToken is the only writer, and getCachedToken and isTokenExpired read the
 * same keys, so the type-to-key mapping must stay identical in all three methods. A single shared
 * instance is reached through getInstance.
 */
package app.common;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import app.support2.StatusCallback;
import app.util5.RequestBuilder;
import app.vision.result.AccessToken;
import sdk.login.RequestProvider;
import sdk.login.SdkManager;

/**
 * AccessToken管理架构
 */
public class AccessTokenManager {

    /**
     * The holder class creates the single instance when the holder is first loaded, on the first
     * getInstance call.
     */
    public static class InstanceHolder {
        private static AccessTokenManager INSTANCE = new AccessTokenManager();

        private InstanceHolder() {
        }

        public static AccessTokenManager getInstance() {
            return INSTANCE;
        }

    }

    private AccessTokenManager() {
    }

    public static AccessTokenManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * 获取AccessToken
     */
    public void fetchAccessToken(int type, StatusCallback callback) {
        // The request base comes from the SDK share service and the path is fixed. The type is
        // sent as a request parameter, so the server decides which token it returns.
        RequestBuilder growRequest = RequestBuilder.createWithPath(SdkManager.getShareService().getShareTitle(), "Baidu/GetAccessToken");
        growRequest.addParam("type", type).execute(new RequestProvider.RequestCallback<JSONObject>() {

            @Override
            public Class<JSONObject> getClazz() {
                // Declares JSONObject as the result type expected in onSuccess.
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject result) {
                // A null result is reported to the callback as an error.
                if (result != null) {
                    String response = "response--->" + result.toString();
                    // optInt and optString return 0 and "" for missing fields. A reply without
                    // them is still stored and reported as success.
                    int expireTime = result.optInt("expires_in");
                    String accessToken = result.optString("access_token");
                    // The token is wrapped in AccessToken and serialized with Gson so that the
                    // readers below can parse it back with the same class.
                    AccessToken accessToken1 = new AccessToken();
                    accessToken1.setExpiresIn(expireTime);
                    accessToken1.setAccess_token(accessToken);
                    String token = GsonUtils.toJson(accessToken1);
                    String decodeKey = null;
                    // For a type outside 1 to 3 the key stays null: nothing is cached, but the
                    // callback below still reports success.
                    if (type == 1) {
                        decodeKey = "OCR_TOKEN_KEY";
                    } else if (type == 2) {
                        decodeKey = "IMG_TOKEN_KEY";
                    } else if (type == 3) {
                        decodeKey = "COUNT_OBJECT_TOKEN_KEY";
                    }
                    if (!StringUtils.isEmpty(decodeKey)) {
                        MMKV.defaultMMKV().encode(decodeKey, token);
                    }
                    if (callback != null) {
                        callback.success();
                    }
                } else if (callback != null) {
                    callback.error();
                }
            }

            @Override
            public void onError(String message) {
                // Failures show a toast before the callback runs, using the server message when
                // one is given.
                if (!TextUtils.isEmpty(message)) {
                    ToastUtils.showShort(message);
                } else {
                    ToastUtils.showShort("获取token失败");
                }
                if (callback != null) {
                    callback.error();
                }
            }
        });
    }

    /**
     * 缓存的token
     */
    public String getCachedToken(int type) {
        // The type-to-key mapping must match fetchAccessToken. An unknown type leaves the token
        // null, so the method returns null.
        String token = null;
        if (type == 1) {
            token = MMKV.defaultMMKV().decodeString("OCR_TOKEN_KEY", "");
        } else if (type == 2) {
            token = MMKV.defaultMMKV().decodeString("IMG_TOKEN_KEY", "");
        } else if (type == 3) {
            token = MMKV.defaultMMKV().decodeString("COUNT_OBJECT_TOKEN_KEY", "");
        }
        // A stored string that Gson cannot parse is caught here and yields null instead of
        // throwing.
        try {
            if (!StringUtils.isEmpty(token)) {
                AccessToken accessToken = GsonUtils.fromJson(token, AccessToken.class);
                if (accessToken != null) {
                    return accessToken.getAccess_token();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 判断本地token是否过期
     */
    public boolean isTokenExpired(int type) {
        // The same type-to-key mapping as in fetchAccessToken.
        String token = null;
        if (type == 1) {
            token = MMKV.defaultMMKV().decodeString("OCR_TOKEN_KEY", "");
        } else if (type == 2) {
            token = MMKV.defaultMMKV().decodeString("IMG_TOKEN_KEY", "");
        } else if (type == 3) {
            token = MMKV.defaultMMKV().decodeString("COUNT_OBJECT_TOKEN_KEY", "");
        }
        if (!StringUtils.isEmpty(token)) {
            AccessToken accessToken = GsonUtils.fromJson(token, AccessToken.class);
            if (accessToken != null) {
                return accessToken.hasExpired();
            }
        }
        // No stored token, an empty one or an unknown type all count as expired.
        return true;
    }

}
