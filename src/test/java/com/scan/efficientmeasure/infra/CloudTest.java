package com.scan.efficientmeasure.infra;

import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;

import javax.imageio.ImageIO;

import app.net.ConfigEntity;
import app.net.Http;
import app.util3.CloudApiClient;
import server.ReplacementServer;

/** The cloud client and Http upload reach the server through the setting. */
@RunWith(RobolectricTestRunner.class)
public class CloudTest {

    private static String server;

    @BeforeClass
    public static void server() {
        server = ReplacementServer.start();
    }

    /** With a token from the server, a cloud vision call (form post with ?access_token=) is routed to the server, which classifies the picture. */
    @Test
    public void cloudCallClassifiesThePicture() throws Exception {
        BufferedImage picture = new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB);
        Graphics g = picture.getGraphics();
        g.setColor(Color.GREEN);
        g.fillRect(0, 0, 32, 32);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(picture, "png", png);
        String image = Base64.getEncoder().encodeToString(png.toByteArray());
        List<Boolean> fetched = new ArrayList<>();
        app.common.AccessTokenManager.getInstance().fetchAccessToken(1, new app.support2.StatusCallback() {
            @Override
            public void success() {
                fetched.add(true);
            }

            @Override
            public void error() {
                fetched.add(false);
            }
        });
        NetworkTest.await(fetched);
        assertTrue(fetched.get(0));
        String answer = CloudApiClient.postUrlEncoded("https://vision.example/rest/2.0/image-classify/v2/advanced_general",
                app.common.AccessTokenManager.getInstance().getCachedToken(1), "image=" + URLEncoder.encode(image, "UTF-8") + "&top_num=3");
        assertTrue(answer, new JSONObject(answer).getJSONArray("result").length() > 0);
    }

    /** An uploaded file reaches the server as a multipart "file" part; its answer comes back as text. */
    @Test
    public void uploadReachesTheServer() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        File file = new File(app.getCacheDir(), "note.txt");
        Files.write(file.toPath(), "hello".getBytes());
        List<String> heard = new ArrayList<>();
        Http.uploadFileFull(server + "convert", file, "file", "file/*", new HashMap<>(), null,
                new ConfigEntity.StringLoader() {
                    @Override
                    public void onSuccess(String data) {
                        heard.add(data);
                    }

                    @Override
                    public void onError(int code, String message) {
                        heard.add("error " + message);
                    }
                });
        NetworkTest.await(heard);
        assertTrue(heard.get(0), heard.get(0).contains("token"));
    }
}
