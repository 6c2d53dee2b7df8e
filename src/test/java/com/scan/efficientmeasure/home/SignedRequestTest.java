package com.scan.efficientmeasure.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.scan.efficientmeasure.Device;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.api.model.HeaderInfo;
import app.api.model.ResultData;
import app.common.SignedRequestHelper;
import app.identify.core.exception.ApiException;
import app.result.ResultParser;
import app.support2.RequestCallback;
import sdk.login.RequestProvider;
import server.ReplacementServer;

/**
 * The signed cloud call as the face effects make it: the server signs the action, then
 * the cloud API's answer goes through the parser; a picture it can't read ends in onFailure with its code.
 */
@RunWith(RobolectricTestRunner.class)
public class SignedRequestTest {

    @BeforeClass
    public static void server() {
        ReplacementServer.start();
    }

    @Test
    public void unreadablePictureFailsWithTheCloudsCode() throws Exception {
        String body = "{\"Image\":\"bm90IGEgcGljdHVyZQ==\",\"AgeInfos\":[{\"Age\":60}],\"RspImgType\":\"url\"}";
        List<HeaderInfo> signed = new ArrayList<>();
        SignedRequestHelper.getInstance().sendSignedRequest("ft", "ft.tencentcloudapi.com", "ap-guangzhou",
                "ChangeAgePic", "2020-03-04", "2026-12-16 10:00:00", body, new RequestProvider.RequestCallback<HeaderInfo>() {
                    public Class<HeaderInfo> getClazz() {
                        return HeaderInfo.class;
                    }

                    public void onSuccess(HeaderInfo result) {
                        signed.add(result);
                    }
                });
        Device.until(() -> !signed.isEmpty());
        assertEquals("ChangeAgePic", signed.get(0).getAction());
        assertTrue(signed.get(0).getAuthorization().startsWith("HMAC-SHA256"));

        List<Object> heard = new ArrayList<>();
        SignedRequestHelper.getInstance().request(signed.get(0), body, new ResultParser(), new RequestCallback<ResultData>() {
            public void onSuccess(ResultData data) {
                heard.add(data);
            }

            public void onFailure(ApiException error) {
                heard.add(error);
            }
        });
        Device.until(() -> !heard.isEmpty());
        assertEquals("FailedOperation.ImageDecodeFailed", ((ApiException) heard.get(0)).getCode());
    }
}
