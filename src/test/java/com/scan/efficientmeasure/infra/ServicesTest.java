package com.scan.efficientmeasure.infra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.api.ConfigManager;
import app.api.RequestSender;
import app.api.SdkInfoProvider;
import app.api.ServerUrlProvider;
import app.api.UserInfoManager;
import app.api.VideoCacheManager;
import app.device2.EnvConfig;
import app.network.NetworkServiceImpl;
import app.webview.fragment2.WebViewActivity;
import sdk.login.RequestProvider;
import sdk.login.SdkManager;
import server.ReplacementServer;
import vch.qqf.common.service.IQfqNetworkService;

/** The SDK services the application registers at start. */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {

    private static String server;

    @BeforeClass
    public static void server() {
        server = ReplacementServer.start();
    }

    /** The application's start registers the app's services; the request service reaches the server. */
    @Test
    public void servicesRegisteredAtStartAndRequestsReachTheServer() throws Exception {
        assertTrue(SdkManager.getInstance().getService(RequestProvider.class) instanceof RequestSender);
        assertTrue(SdkManager.getShareService() instanceof ServerUrlProvider);
        assertTrue(SdkManager.getUserService() instanceof UserInfoManager);
        assertTrue(SdkManager.getAccountService() instanceof SdkInfoProvider);
        assertTrue(SdkManager.getAdService() instanceof VideoCacheManager);
        assertTrue(SdkManager.getInstance().getService(sdk.login.ConfigProvider.class) instanceof ConfigManager);
        assertTrue(SdkManager.getInstance().getService(IQfqNetworkService.class) instanceof NetworkServiceImpl);
        assertEquals(WebViewActivity.class, SdkManager.getShareService().getShareClass());

        List<JSONObject> heard = new ArrayList<>();
        SdkManager.getInstance().getService(RequestProvider.class).getRequest(EnvConfig.getServerUrl(),
                "Home/GetAppJsonConfig", new JSONObject().put("appId", "r1"),
                new RequestProvider.RequestCallback<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject result) {
                        heard.add(result);
                    }

                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }
                });
        NetworkTest.await(heard);
        assertEquals("r1", heard.get(0).getString("appId"));
    }

    /** The SDK's network service registered at start (NetworkServiceImpl) asks through the same client and hands back the model. */
    @Test
    public void networkServiceGetsFromTheServer() throws Exception {
        List<Object> heard = new ArrayList<>();
        SdkManager.getInstance().getService(IQfqNetworkService.class).get(server, "Home/GetAppJsonConfig", new JSONObject().put("appId", "n1"),
                new IQfqNetworkService.IQfqNetworkCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onFinish(boolean isSuccessful) {
                    }

                    @Override
                    public void onSuccess(JSONObject result) {
                        heard.add(result.optString("appId"));
                    }

                    @Override
                    public void onExtResponse(JSONObject ext) {
                    }

                    @Override
                    public void onError(String message) {
                        heard.add(message);
                    }
                });
        NetworkTest.await(heard);
        assertEquals("n1", heard.get(0));
    }
}
