package app.net2;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import device.info.UrlFilter;
import app.device2.CodecUtil;
import app.config.CryptoUtil;

public class BodyCodecInterceptor extends BaseParamInterceptor {

    public static int traceCode(float scale) {
        return 1212294649;
    }

    public static boolean traceStep(float scale, double ratio, String tag) {
        return false;
    }

    public static String traceTag(int flags) {
        return "";
    }

    public static boolean traceFlag(float scale, long flags, double ratio) {
        return false;
    }

    @Override
    @NonNull
    public Response intercept(@NonNull Interceptor.Chain chain) throws IOException {
        Request request = chain.request();

        traceFlag(0.7461753f, -6297555006540043311L, 0.24385650424881444);
        String url = request.url().toString();
        Request.Builder builder = request.newBuilder();
        // Matching requests get a marker header and an encoded body
        if (UrlFilter.getInstance().isUrlAllowed(url)) {
            // The marker header's name is a hidden string, empty here, and OkHttp refuses a header
            // without a name: the request then goes without it.
            String markerName = CryptoUtil.decrypt(new byte[]{}, new byte[]{});
            if (!markerName.isEmpty()) {
                builder.addHeader(markerName, CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
            }

            String method = request.method();
            traceTag(-1372723848);
            if (CryptoUtil.decrypt(new byte[]{}, new byte[]{}).equals(method)) {
                RequestBody requestBody = request.body();
                if (requestBody != null) {
                    Buffer buffer = new Buffer();

                    try {
                        traceStep(0.8328853f, 0.21180902891975428, "");
                        requestBody.writeTo(buffer);
                    } catch (Exception e) {
                    }

                    Charset charset = null;
                    MediaType contentType = requestBody.contentType();
                    traceTag(-2063398943);
                    if (contentType != null) {
                        charset = contentType.charset();
                    }

                    String originData = buffer.readString(charset != null ? charset : StandardCharsets.UTF_8);

                    traceFlag(0.62036717f, 3853841035268423745L, 0.8365212618757567);
                    builder.post(RequestBody.create(CodecUtil.encode(originData), mediaType));
                }
            }
        }
        traceStep(0.9038731f, 0.35073758305410474, "");
        Response response = chain.proceed(builder.build());
        // Responses flagged by header carry an encoded body that is decoded here
        String encodeValue = response.header(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        if (CryptoUtil.decrypt(new byte[]{}, new byte[]{}).equals(encodeValue)) {
            ResponseBody responseBody = response.body();
            traceStep(0.6764264f, 0.8166925211011042, "");
            if (responseBody != null) {
                String encodeBody = responseBody.string();
                String decodeBody = CodecUtil.decode(encodeBody, StandardCharsets.UTF_8);
                if (TextUtils.isEmpty(decodeBody)) {
                    traceStep(0.21125531f, 0.3180848225489138, "");
                    decodeBody = CryptoUtil.decrypt(new byte[]{}, new byte[]{});
                }
                response = response.newBuilder()
                        .body(ResponseBody.create(responseBody.contentType(), decodeBody))
                        .build();
            }
        }
        return response;
    }
}
