package com.scan.efficientmeasure.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.scan.efficientmeasure.Device;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.common.DocConvertClient;
import app.convert.ConvertProgressResult;
import app.convert.ResultBean;
import app.convert.TokenResult;
import app.net.HttpClient;
import app.support2.LoaderCallback;
import sdk.login.RequestProvider;
import server.ReplacementServer;

/**
 * A document conversion as the OCR export runs it: the signature from the server,
 * the upload, then polling until the converted file is ready; an unknown job ends in failure (-2).
 */
@RunWith(RobolectricTestRunner.class)
public class DocConvertTest {

    @BeforeClass
    public static void server() {
        ReplacementServer.start();
    }

    /** Collects what a callback hears: {data} or {code, message}. */
    private static final class Heard<T> implements LoaderCallback<T> {
        final List<Object[]> got = new ArrayList<>();

        public void onSuccess(T data) {
            got.add(new Object[] {data});
        }

        public void onError(int code, String message) {
            got.add(new Object[] {code, message});
        }

        Object[] await() throws InterruptedException {
            Device.until(() -> !got.isEmpty());
            return got.get(0);
        }
    }

    @Test
    public void uploadedTextComesBackConverted() throws Exception {
        List<String> sign = new ArrayList<>();
        DocConvertClient.getInstance().signedRequest("multipart/form-data; BOUNDARY=" + HttpClient.getBoundary(),
                "YOUR_APP_KEY", "/v1/convert_post", "POST", new RequestProvider.RequestCallback<ResultBean>() {
                    public Class<ResultBean> getClazz() {
                        return ResultBean.class;
                    }

                    public void onSuccess(ResultBean result) {
                        sign.add(result.getSign());
                    }
                });
        Device.until(() -> !sign.isEmpty());
        assertTrue(sign.get(0).length() > 0);

        File text = new File(RuntimeEnvironment.getApplication().getCacheDir(), "scan.txt");
        Files.write(text.toPath(), "收据 2026-12-16 合计 42.00".getBytes(StandardCharsets.UTF_8));
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "txt");
        Heard<TokenResult.TokenBean> upload = new Heard<>();
        DocConvertClient.getInstance().uploadFile("https://img2doc.convert.example/v1/convert_post", text, params, sign.get(0), upload);
        String token = ((TokenResult.TokenBean) upload.await()[0]).getToken();

        Heard<ConvertProgressResult.ConvertProgressBean> done = new Heard<>();
        DocConvertClient.getInstance().query(token, 100, done);
        ConvertProgressResult.ConvertProgressBean result = (ConvertProgressResult.ConvertProgressBean) done.await()[0];
        assertEquals("Done", result.getStatus());
        try (InputStream in = new URL(result.getFileUrl()).openStream()) {
            assertEquals("收据 2026-12-16 合计 42.00", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    @Test
    public void unknownJobFails() throws Exception {
        Heard<ConvertProgressResult.ConvertProgressBean> done = new Heard<>();
        DocConvertClient.getInstance().query("no-such-job", 100, done);
        Object[] failed = done.await();
        assertEquals(DocConvertClient.failedCode, failed[0]);
        assertEquals("unknown token", failed[1]);
    }

    /** A job still converting is asked about again after the interval until it is done. */
    @Test
    public void aJobStillConvertingIsPolledUntilDone() throws Exception {
        int[] polls = {0};
        com.sun.net.httpserver.HttpServer converter = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress("127.0.0.1", 0), 0);
        converter.createContext("/", exchange -> {
            String status = ++polls[0] < 3 ? "Doing" : "Done";
            byte[] answer = ("{\"code\":10000,\"msg\":\"ok\",\"result\":{\"status\":\"" + status + "\"}}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        converter.start();
        String server = System.getProperty("app.server");
        System.setProperty("app.server", "http://127.0.0.1:" + converter.getAddress().getPort() + "/");
        try {
            Heard<ConvertProgressResult.ConvertProgressBean> done = new Heard<>();
            DocConvertClient.getInstance().query("converting", 100, done);
            for (int i = 0; i < 500 && done.got.isEmpty(); i++) { // the app's time passes between the polls, real time for their answers
                Thread.sleep(20);
                org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            }
            assertEquals("Done", ((ConvertProgressResult.ConvertProgressBean) done.got.get(0)[0]).getStatus());
            assertEquals(3, polls[0]);
        } finally {
            System.setProperty("app.server", server);
            converter.stop(0);
        }
    }
}
