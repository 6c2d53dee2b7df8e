/*
 * Defines the account contract. Callers send named actions with JSON payloads, set credentials,
 * read the current MemberInfo, refresh, log out and fetch config by keyword. Outcomes come back
 * through AccountListener, or through the AccountCallback passed to registerCallback.
 */
package ads;

import ad.config.model.MemberInfo;

import org.json.JSONObject;

public interface AccountManager {
    void request(String action, JSONObject payload, AccountListener listener);

    void setUserInfo(String userId, String password);

    MemberInfo getUser();

    void refresh(AccountListener listener);

    void logout();

    void fetchConfig(String keyword, AccountListener listener);

    interface AccountListener {
        void onLoginSuccess(MemberInfo userInfo, String message);

        void onLoginError(String errorMessage);
    }

    void registerCallback(AccountCallback callback);

    interface AccountCallback {
        void onResult(String content, String configList);
    }
}
