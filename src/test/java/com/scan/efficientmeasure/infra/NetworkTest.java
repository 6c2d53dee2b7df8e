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

/** The network layer reaches the server the setting names. */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {

    static String server;

    @BeforeClass
    public static void server() {
        server = ReplacementServer.start();
    }

    static void await(List<?> heard) throws InterruptedException {
        for (int i = 0; i < 1500 && heard.isEmpty(); i++) {
            Thread.sleep(10);
            Device.idle();
        }
    }

    interface Work {
        void run() throws Exception;
    }

    /**
     * Runs the work with the setting pointed at a recording server, then waits for the requests it made; returns
     * what the recorder got, one "METHOD body-length URI" each.
     */
    static List<String> recorded(Work work, long waitMs) throws Exception {
        List<String> heard = java.util.Collections.synchronizedList(new ArrayList<>());
        com.sun.net.httpserver.HttpServer recorder = com.sun.net.httpserver.HttpServer.create(
                new java.net.InetSocketAddress(java.net.InetAddress.getLoopbackAddress(), 0), 0);
        recorder.createContext("/", exchange -> {
            heard.add(exchange.getRequestMethod() + " " + exchange.getRequestBody().readAllBytes().length + " " + exchange.getRequestURI());
            exchange.sendResponseHeaders(200, 2);
            exchange.getResponseBody().write("{}".getBytes());
            exchange.close();
        });
        recorder.start();
        try {
            System.setProperty(EnvConfig.SERVER_PROPERTY, "http://127.0.0.1:" + recorder.getAddress().getPort());
            work.run();
            // requests made later (other tests' leftovers) go to the server, not the recorder
            System.setProperty(EnvConfig.SERVER_PROPERTY, server);
            await(heard);
            Thread.sleep(waitMs);
        } finally {
            System.setProperty(EnvConfig.SERVER_PROPERTY, server);
            recorder.stop(0);
        }
        return heard;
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

    /** An answer with a non-zero status reaches onError with the server's message, then onFinish(false). */
    @Test
    public void refusedAnswerEndsInError() throws Exception {
        assertEquals(java.util.Arrays.asList("WeChat sign-in is not available", "finish false"),
                ends(HttpRequest.forPost(UrlConfig.getApiBaseUrl(), "WeiXin/GetUserInfo").addParam("code", "c")));
    }

    /** An answer with a non-zero "statuscode" and no "error" text is a refusal too: onError, then onFinish(false). */
    @Test
    public void refusedAnswerWithoutErrorTextEndsInError() throws Exception {
        com.sun.net.httpserver.HttpServer refusing = answering(200, "{\"statuscode\":1}");
        try {
            assertEquals(java.util.Arrays.asList("", "finish false"),
                    ends(HttpRequest.forGet("http://127.0.0.1:" + refusing.getAddress().getPort() + "/", "Home/GetAppJsonConfig")));
        } finally {
            refusing.stop(0);
        }
    }

    /**
     * A server that can't be reached, one answering an HTTP error, or one cut off inside its answer, ends in
     * onError with the reason (and the error's body in full), then onFinish(false).
     */
    @Test
    public void unreachableOrFailingServerEndsInError() throws Exception {
        com.sun.net.httpserver.HttpServer failing = answering(500, "busy");
        com.sun.net.httpserver.HttpServer cut = answering(200, "{}", 100);
        try {
            assertEquals(java.util.Arrays.asList("unexpected end of stream", "finish false"),
                    ends(HttpRequest.forGet("http://127.0.0.1:" + cut.getAddress().getPort() + "/", "Home/GetAppJsonConfig")));
            assertEquals(java.util.Arrays.asList("Failed to connect to /127.0.0.1:1", "finish false"), ends(HttpRequest.forGet("http://127.0.0.1:1/", "Home/GetAppJsonConfig")));
            assertEquals(java.util.Arrays.asList("Internal Server Error", "finish false"),
                    ends(HttpRequest.forGet("http://127.0.0.1:" + failing.getAddress().getPort() + "/", "Home/GetAppJsonConfig")));
            List<String> full = java.util.Collections.synchronizedList(new ArrayList<>());
            HttpRequest.forGet("http://127.0.0.1:" + failing.getAddress().getPort() + "/", "Home/GetAppJsonConfig")
                    .send(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                        @Override
                        public void onError(int errorCode, String errorMessage, String fullMessage) {
                            full.add(fullMessage);
                        }
                    });
            await(full);
            assertEquals(java.util.Arrays.asList("busy"), full);
        } finally {
            failing.stop(0);
            cut.stop(0);
        }
    }

    /** A server on this machine, started, that answers every request with the code and the body. */
    private static com.sun.net.httpserver.HttpServer answering(int code, String body) throws java.io.IOException {
        return answering(code, body, body.length());
    }

    /** The same, announcing the length given, so that a longer one is cut off after the body. */
    private static com.sun.net.httpserver.HttpServer answering(int code, String body, int length) throws java.io.IOException {
        com.sun.net.httpserver.HttpServer server = com.sun.net.httpserver.HttpServer.create(
                new java.net.InetSocketAddress(java.net.InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(code, length);
            exchange.getResponseBody().write(body.getBytes());
            exchange.close();
        });
        server.start();
        return server;
    }

    /** What the request ends in: the model, or the error, then the finish. */
    private static List<String> ends(HttpRequest request) throws Exception {
        List<String> heard = java.util.Collections.synchronizedList(new ArrayList<>());
        request.send(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject data) {
                heard.add("success " + data);
            }

            @Override
            public void onError(String error) {
                heard.add(error);
            }

            @Override
            public void onFinish(boolean success) {
                heard.add("finish " + success);
            }
        });
        await(heard);
        Thread.sleep(100);
        Device.idle();
        return heard;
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
