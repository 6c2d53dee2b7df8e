package app.api;

import ads.mediation.adapter.MediationAdAdapter;
import ads.mediation.adapter.WechatLoginPlugin;
import app.ads2.AdConfig2;
import app.home.BaseApplication;
import app.network.NetworkServiceImpl;
import app.request.RequestParams;
import sdk.login.AccountProvider;
import sdk.login.AdProvider;
import sdk.login.AuthProvider;
import sdk.login.ConfigProvider;
import sdk.login.PayProvider;
import sdk.login.RequestProvider;
import sdk.login.SdkManager;
import sdk.login.ShareProvider;
import sdk.login.UserProvider;
import vch.qqf.common.service.IQfqNetworkService;

/**
 * The app's SDK services, registered with SdkManager when the application starts, before anything looks them
 * up (requests, base URLs, the user and wallet, the account state, ad preload, the remote config, the ads
 * shown through the pay service, the login/bind/pay plugin and the common SDK's network service).
 */
public final class ApiServices {

    private ApiServices() {
    }

    public static void register() {
        SdkManager manager = SdkManager.getInstance();
        manager.registerService(RequestProvider.class, new RequestSender());
        ServerUrlProvider share = new ServerUrlProvider();
        // the SDK's pages open in the application's main activity class of the SDK (MainApplication: WebViewActivity)
        share.setActivityClass(BaseApplication.instance.getMainActivityClass());
        manager.registerService(ShareProvider.class, share);
        manager.registerService(UserProvider.class, new UserInfoManager());
        manager.registerService(AccountProvider.class, new SdkInfoProvider());
        manager.registerService(AdProvider.class, new VideoCacheManager());
        manager.registerService(ConfigProvider.class, new ConfigManager());
        manager.registerService(PayProvider.class, new MediationAdAdapter());
        manager.registerService(AuthProvider.class, new WechatLoginPlugin());
        manager.registerService(IQfqNetworkService.class, new NetworkServiceImpl());
        // the SDK's request parameters (SdkManager.getCallback): the app's id for the login and pay requests, its extras
        AdConfig2 config = BaseApplication.instance.getAppConfig();
        manager.setCallback(new RequestParams().setAppId(config.resolveAppId()).setExtras(config.getExtras()));
    }
}
