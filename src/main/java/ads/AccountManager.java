package ads;

import app.sdk.core.data.model.UserInfo;

import org.json.JSONObject;

public interface AccountManager {
    void request(String action, JSONObject payload, AccountListener listener);

    void setUserInfo(String userId, String password);

    UserInfo getUser();

    void refresh(AccountListener listener);

    void logout();

    void fetchConfig(String keyword, AccountListener listener);

    interface AccountListener {
        void onLoginSuccess(UserInfo userInfo, String message);

        void onLoginError(String errorMessage);
    }

    void registerCallback(AccountCallback callback);

    interface AccountCallback {
        void onResult(String content, String configList);
    }
}
