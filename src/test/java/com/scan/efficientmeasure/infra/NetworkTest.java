package com.scan.efficientmeasure.infra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.scan.efficientmeasure.Device;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.device2.EnvConfig;
import app.feed.UrlConfig;
import app.net3.HttpRequest;
import server.ReplacementServer;

/** Issue 4 job 1: the network layer reaches the server the setting names. */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {

    private static String server;

    @BeforeClass
    public static void server() {
        server = ReplacementServer.start();
    }

    static void await(List<?> heard) throws InterruptedException {
        for (int i = 0; i < 500 && heard.isEmpty(); i++) {
            Thread.sleep(10);
            Device.idle();
        }
    }

    /** net3.HttpRequest → AdSdk → the stats client (OkHttp): the server's answer reaches the callback's model. */
    @Test
    public void requestGoesToTheServerAndItsModelComesBack() throws Exception {
        List<JSONObject> heard = new ArrayList<>();
        HttpRequest.forGet(UrlConfig.getDataApiV2Url(), "Home/GetAppJsonConfig").addParam("appId", "a1")
                .send(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject data) {
                        heard.add(data);
                    }
                });
        await(heard);
        assertEquals(1, heard.size());
        assertEquals("a1", heard.get(0).getString("appId"));
    }

    /** The base URLs follow the setting app.server, read on every call. */
    @Test
    public void baseUrlsFollowTheSetting() {
        assertEquals(server + "v2/", UrlConfig.getDataApiV2Url());
        try {
            System.setProperty(EnvConfig.SERVER_PROPERTY, "http://10.0.2.2:9000");
            assertEquals("http://10.0.2.2:9000/api/", UrlConfig.getDataApiUrl());
            assertEquals("http://10.0.2.2:9000/", UrlConfig.getCdnUrl());
        } finally {
            System.setProperty(EnvConfig.SERVER_PROPERTY, server);
        }
    }

    /** A URL that is no web address sends nothing and calls nothing back. */
    @Test
    public void invalidUrlSendsNothing() throws Exception {
        List<Boolean> heard = new ArrayList<>();
        HttpRequest.forPost("no address", "").send(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onFinish(boolean success) {
                heard.add(success);
            }
        });
        Thread.sleep(300);
        Device.idle();
        assertTrue(heard.isEmpty());
    }
}
