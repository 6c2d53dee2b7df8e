package com.scan.efficientmeasure.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Base64;

import com.blankj.utilcode.util.GsonUtils;
import com.scan.efficientmeasure.Device;
import com.tencent.mmkv.MMKV;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import app.common.AccessTokenManager;
import app.device2.EnvConfig;
import app.common.CountApi;
import app.identify.core.exception.IdentifyError;
import app.parser.CountObjectParser;
import app.support2.CompletionCallback;
import app.support2.StatusCallback;
import app.vision.result.AccessToken;
import app.vision.result.CountObjectResult;
import server.ReplacementServer;

/** Cloud counting with the server's access token, fetched anew when the cloud answers 110. */
@RunWith(RobolectricTestRunner.class)
public class CloudTokenTest {

    @BeforeClass
    public static void server() {
        ReplacementServer.start();
    }

    /** {data} on success, {error} on failure, once the count answers. */
    private static Object[] count() throws InterruptedException {
        Bitmap beans = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        beans.eraseColor(Color.WHITE);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        beans.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        String json = "{\"image\":\"" + Base64.encodeToString(jpeg.toByteArray(), Base64.NO_WRAP) + "\"}";
        List<Object[]> heard = new ArrayList<>();
        CountApi.getInstance().requestCount(CountApi.COUNT_LEGUMES_URL, json, new CountObjectParser(), 1203, false,
                new CompletionCallback<Object>() {
                    public void onSuccess(Object data) {
                        heard.add(new Object[] {data, null});
                    }

                    public void onFailure(IdentifyError error) {
                        heard.add(new Object[] {null, error});
                    }
                });
        Device.until(() -> !heard.isEmpty());
        return heard.get(0);
    }

    @Test
    public void staleTokenFailsWith110ThenTheRefreshedTokenCounts() throws Exception {
        AccessToken stale = new AccessToken();
        stale.setAccess_token("stale");
        stale.setExpiresIn(3600);
        MMKV.defaultMMKV().encode("COUNT_OBJECT_TOKEN_KEY", GsonUtils.toJson(stale));
        assertEquals("stale", AccessTokenManager.getInstance().getCachedToken(3));

        Object[] first = count();
        assertEquals(110, ((IdentifyError) first[1]).getError_code());
        Device.until(() -> !"stale".equals(AccessTokenManager.getInstance().getCachedToken(3)));
        assertNotEquals(null, AccessTokenManager.getInstance().getCachedToken(3));
        assertTrue(!AccessTokenManager.getInstance().isTokenExpired(3));

        Object[] second = count();
        assertEquals(null, second[1]);
        assertTrue(second[0] != null);
    }

    /** Points the setting at a server of the test's own that answers every request with BODY; stop it and set the setting back after. */
    private static com.sun.net.httpserver.HttpServer answering(String body) throws Exception {
        com.sun.net.httpserver.HttpServer own = com.sun.net.httpserver.HttpServer.create(
                new java.net.InetSocketAddress(java.net.InetAddress.getLoopbackAddress(), 0), 0);
        own.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, body.getBytes().length);
            exchange.getResponseBody().write(body.getBytes());
            exchange.close();
        });
        own.start();
        System.setProperty(EnvConfig.SERVER_PROPERTY, "http://127.0.0.1:" + own.getAddress().getPort());
        return own;
    }

    /** A token request answered as a success but without a token: the waiting caller hears an error (the page then ends its loading). */
    @Test
    public void tokenAnswerWithoutAModelEndsInError() throws Exception {
        String server = System.getProperty(EnvConfig.SERVER_PROPERTY);
        com.sun.net.httpserver.HttpServer own = answering("{\"status\":0,\"msg\":\"ok\"}");
        List<String> heard = new ArrayList<>();
        try {
            AccessTokenManager.getInstance().fetchAccessToken(3, new StatusCallback() {
                public void success() {
                    heard.add("success");
                }

                public void error() {
                    heard.add("error");
                }
            });
            Device.until(() -> !heard.isEmpty());
        } finally {
            System.setProperty(EnvConfig.SERVER_PROPERTY, server);
            own.stop(0);
        }
        assertEquals("[error]", heard.toString());
    }

    /** The cloud's count answer with "error_code":0 and its results is a success, as the other parsers take it. */
    @Test
    public void countAnswerWithErrorCodeZeroCounts() throws Exception {
        String server = System.getProperty(EnvConfig.SERVER_PROPERTY);
        com.sun.net.httpserver.HttpServer own = answering("{\"log_id\":1,\"error_code\":0,\"error_msg\":\"\",\"results\":"
                + "[{\"name\":\"legume\",\"score\":0.9,\"location\":{\"left\":5,\"top\":5,\"width\":20,\"height\":20}}]}");
        Object[] heard;
        try {
            heard = count();
        } finally {
            System.setProperty(EnvConfig.SERVER_PROPERTY, server);
            own.stop(0);
        }
        assertEquals(null, heard[1]);
        assertEquals(1, ((CountObjectResult) heard[0]).getResults().size());
    }
}
