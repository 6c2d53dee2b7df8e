package app.api;

import sdk.login.AccountProvider;
import sdk.login.AdProvider;
import sdk.login.ConfigProvider;
import sdk.login.RequestProvider;
import sdk.login.SdkManager;
import sdk.login.ShareProvider;
import sdk.login.UserProvider;

/**
 * The app's SDK services, registered with SdkManager when the application starts, before anything looks them
 * up (requests, base URLs, the user and wallet, the account state, ad preload and the remote config).
 */
public final class ApiServices {

    private ApiServices() {
    }

    public static void register() {
        SdkManager manager = SdkManager.getInstance();
        manager.registerService(RequestProvider.class, new RequestSender());
        manager.registerService(ShareProvider.class, new ServerUrlProvider());
        manager.registerService(UserProvider.class, new UserInfoManager());
        manager.registerService(AccountProvider.class, new SdkInfoProvider());
        manager.registerService(AdProvider.class, new VideoCacheManager());
        manager.registerService(ConfigProvider.class, new ConfigManager());
    }
}
