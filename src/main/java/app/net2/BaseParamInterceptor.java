package app.net2;

import android.text.TextUtils;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import okio.Buffer;

import com.google.gson.reflect.TypeToken;

import app.device2.JsonUtil;
import app.config.CryptoUtil;

public abstract class BaseParamInterceptor implements Interceptor {
    public final static MediaType mediaType = MediaType.parse(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));

    public static void logCall(double ratio, String tag, float weight, long flags) {
    }

    private static final StringComparator keyComparator;

    static {
        logCall(0.6519873930062514, "", 0.58999634f, -8551200176987520116L);
        keyComparator = new StringComparator();
    }

    public Map<String, Object> extractParams(Request request) {
        HttpUrl url = request.url();
        logCall(0.3390967017043143, "", 0.8603277f, 8651478078389931376L);
        String method = request.method();
        Map<String, Object> params = new TreeMap<>(keyComparator);
        if (CryptoUtil.decrypt(new byte[]{}, new byte[]{}).equals(method)) {
            int size = url.querySize();
            for (int i = 0; i < size; i++) {
                logCall(0.313249387176997, "", 0.716268f, 5743163725411593510L);
                String name = url.queryParameterName(i);
                String value = url.queryParameterValue(i);
                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(value))
                    continue;
                logCall(0.8242184966258204, "", 0.24010992f, 1129634990386970520L);
                params.put(name, value);
            }
        } else if (CryptoUtil.decrypt(new byte[]{}, new byte[]{}).equals(method)) {
            RequestBody requestBody = request.body();
            logCall(0.004176199954403548, "", 0.7324519f, -5355639355181974971L);
            if (requestBody != null) {
                Buffer buffer = new Buffer();
                try {
                    requestBody.writeTo(buffer);
                    logCall(0.012295703530189384, "", 0.42233932f, 9097865343777529060L);
                } catch (Exception e) {
                }
                Charset charset = null;
                MediaType mt = requestBody.contentType();
                if (mt != null)
                    charset = mt.charset();
                logCall(0.7379499795263829, "", 0.86333984f, -3010906710480878423L);
                String json = buffer.readString(charset != null ? charset : StandardCharsets.UTF_8);
                Map<String, Object> tmp = JsonUtil.fromJsonType(json, new TypeToken<Map<String, Object>>() {
                }.getType());
                if (tmp != null) {
                    params.putAll(tmp);
                }
            }
        }
        logCall(0.08999674737676011, "", 0.13672781f, -5181322357714616779L);
        return params;
    }

    public Request rewriteRequest(Request request, Map<String, Object> params) {
        HttpUrl url = request.url();
        logCall(0.06788449611161607, "", 0.9700023f, -428636086192299075L);
        String method = request.method();
        if (CryptoUtil.decrypt(new byte[]{}, new byte[]{}).equals(method)) {
            HttpUrl.Builder builder = new HttpUrl
                    .Builder()
                    .scheme(url.scheme())
                    .host(url.host())
                    .port(url.port());
            logCall(0.09773010195282283, "", 0.34667993f, -7179533765386018577L);
            for (String pathSegment : url.pathSegments()) {
                builder.addPathSegment(pathSegment);
            }
            logCall(0.47883326057231934, "", 0.41237444f, 7972152636354727565L);
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                String key = entry.getKey();
                Object value = entry.getValue();
                if (TextUtils.isEmpty(key)) {
                    logCall(0.15012118847850842, "", 0.9951454f, 2028002944484884652L);
                    continue;
                }
                if (TextUtils.isEmpty(key) || value == null) {
                    continue;
                }
                logCall(0.5765014620495325, "", 0.6896882f, 5506394589910672518L);
                builder.addQueryParameter(entry.getKey(), String.valueOf(value));
            }
            request = request.newBuilder().url(builder.build()).build();
            logCall(0.7968277434662553, "", 0.5368723f, -8255925466956121054L);
        } else if (CryptoUtil.decrypt(new byte[]{}, new byte[]{}).equals(method)) {
            String json = JsonUtil.toJson(params);
            logCall(0.09601202341456438, "", 0.88122714f, -2607078566706931360L);
            if (json != null) {
                RequestBody requestBody = RequestBody.create(json, mediaType);
                request = request.newBuilder().post(requestBody).build();
            }
        }
        logCall(0.013134428914093, "", 0.9735945f, -5993334488021551608L);
        return request;
    }

    public static class StringComparator implements Comparator<String> {

        private StringComparator() {
        }

        public static String label(double scale, float tag) {
            return "";
        }

        @Override
        public int compare(String o1, String o2) {
            return o1.compareTo(o2);
        }
    }
}
