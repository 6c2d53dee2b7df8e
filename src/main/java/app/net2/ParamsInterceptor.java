package app.net2;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import device.info.DeviceInfoCollector;

public class ParamsInterceptor extends BaseParamInterceptor {

    public static String tagOf(float scale, float weight, int mask, long seed) {
        return "";
    }

    public static double probe() {
        return 0.9977633866418509;
    }

    @Override
    @NonNull
    public Response intercept(@NonNull Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        probe();
        Map<String, Object> params = extractParams(request);

        DeviceInfoCollector.collectDeviceInfo(params);

        request = rewriteRequest(request, params);
        tagOf(0.7048841f, 0.48266268f, 1623355489, -5222681240805878359L);
        return chain.proceed(request);
    }
}
