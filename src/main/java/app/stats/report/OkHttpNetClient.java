package app.stats.report;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.net.Proxy;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONObject;

import app.config.CryptoUtil;

import app.device2.DeviceHelper;

import app.device2.ThreadUtils2;

import app.net2.BodyCodecInterceptor;
import app.net2.ParamsInterceptor;

import device.info.HttpClientApi;
import device.info.ResultCallback;

import dorsatia.SplashAdManager;

/**
 * OkHttp 网络客户端实现
 * <p>
 * 实现了 {@link HttpClientApi} 接口，基于 OkHttp3 框架完成网络请求。
 * 支持的功能包括：
 * <ul>
 *   <li>异步和同步的 HTTP GET、POST、PUT 请求</li>
 *   <li>查询参数附加（用于 GET 请求）</li>
 *   <li>请求/响应日志拦截器（仅在允许的情况下）</li>
 * </ul>
 * </p>
 */
public class OkHttpNetClient implements HttpClientApi {
    /** 请求体使用的媒体类型 */
    private static final MediaType MEDIA_TYPE = MediaType.parse(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));

    /** OkHttp 客户端实例 */
    private final OkHttpClient httpClient;

    public OkHttpNetClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                // 连接超时 30 秒
                .connectTimeout(30, TimeUnit.SECONDS)
                // 读取超时 30 秒
                .readTimeout(30, TimeUnit.SECONDS)
                // 写入超时 30 秒
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new ParamsInterceptor())
                .addInterceptor(new BodyCodecInterceptor());

        // 获取全局上下文和配置 ID，用于判断是否需要启用代理和日志
        Context context = SplashAdManager.getInstance().getContext();
        String configId = SplashAdManager.getInstance().getConfigId();
        boolean isInConfigList = DeviceHelper.isInAssetList(context, configId);
        boolean privacyAccepted = SplashAdManager.getInstance().isPrivacyAllowed();

        // 不在配置列表中时，禁用系统代理
        if (!isInConfigList) {
            builder.proxy(Proxy.NO_PROXY);
        }

        // 仅在 isPrivacyAllowed() 为真或在配置列表中时才启用日志拦截器
        if (privacyAccepted || isInConfigList) {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(message -> {
                if (TextUtils.isEmpty(message)) {
                    return;
                }
                // 解密结果未被使用
                CryptoUtil.decrypt(new byte[]{}, new byte[]{});
            });
            // 设置日志级别为打印 body
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(loggingInterceptor);
        }

        httpClient = builder.build();
    }

    /**
     * 构建带查询参数的 URL
     * <p>
     * 将 JSON 对象中的键值对作为查询参数附加到 URL 后面，用于 GET 请求。
     * </p>
     *
     * @param url  基础 URL
     * @param body JSON 格式的参数对象
     * @return 拼接参数后的完整 URL，参数为空则返回原始 URL，URL 无法解析则返回 null
     */
    private String buildUrl(String url, JSONObject body) {
        if (body == null || body.length() <= 0) {
            return url;
        }

        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            return null;
        }

        HttpUrl.Builder builder = new HttpUrl.Builder()
                // 设置协议（http/https）
                .scheme(httpUrl.scheme())
                // 设置主机名
                .host(httpUrl.host())
                // 设置端口号
                .port(httpUrl.port());
        // 添加原有路径段
        for (String seg : httpUrl.pathSegments()) {
            builder.addPathSegment(seg);
        }
        // 将 JSON 中的每个键值对转换为查询参数
        Iterator<String> keys = body.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = body.opt(key);
            if (value != null) {
                builder.addQueryParameter(key, value.toString());
            }
        }
        return builder.build().toString();
    }

    /**
     * 异步执行请求
     * <p>
     * 通过 ThreadUtils2.runOnMain 分发回调结果。
     * </p>
     *
     * @param request  OkHttp 请求对象
     * @param callback 结果回调
     */
    private void enqueue2(Request request, ResultCallback callback) {
        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // 失败时回调错误信息，-1 表示网络层错误
                ThreadUtils2.runOnMain(() -> {
                    if (callback != null) {
                        callback.onError(-1, e.getMessage(), null);
                    }
                });
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                if (callback != null) {
                    try {
                        if (response.isSuccessful()) {
                            // 请求成功：读取响应体并回调
                            ResponseBody body = response.body();
                            String responseString = body != null ? body.string() : null;
                            ThreadUtils2.runOnMain(() -> callback.onSuccess(responseString));
                        } else {
                            // 请求失败：尝试获取错误详情
                            String message = response.message();
                            Response networkResponse = response.networkResponse();
                            String netMsg = null;
                            if (networkResponse != null) {
                                ResponseBody netBody = response.body();
                                if (netBody != null) {
                                    netMsg = netBody.string();
                                }
                            }
                            // 回调失败信息，包含 HTTP 状态码、错误消息和网络响应内容
                            String finalNetMsg = netMsg;
                            ThreadUtils2.runOnMain(() -> callback.onError(response.code(), message, finalNetMsg));
                        }
                    } catch (IOException e) {
                        // 读取响应体中途失败（如连接断开）时按网络层错误回调
                        onFailure(call, e);
                    }
                } else {
                    response.close();
                }
            }
        });
    }

    /**
     * 同步执行请求
     * <p>
     * 在当前线程中阻塞等待请求完成，返回响应字符串。
     * 注意：不应在主线程中调用此方法。
     * </p>
     *
     * @param request 请求对象
     * @return 响应字符串，如果请求失败则返回 null
     */
    private String execute2(Request request) {
        String responseString = null;
        try {
            // 同步执行请求，阻塞等待服务器返回
            Response response = httpClient.newCall(request).execute();
            ResponseBody body = response.body();
            if (body == null) {
                // 响应体为空时尝试从网络响应中获取
                Response networkResponse = response.networkResponse();
                if (networkResponse != null) {
                    body = networkResponse.body();
                }
            }
            if (body != null) {
                responseString = body.string();
            }
        } catch (Throwable ignore) {
            // 捕获所有异常，不向上抛出，由调用方根据返回值判断结果
        }
        return responseString;
    }

    /**
     * 异步发送 PUT 请求
     *
     * @param url  请求地址
     * @param body 请求体字符串，为空时使用默认内容
     * @param callback 结果回调
     */
    @Override
    public void getAsync(String url, String body, ResultCallback callback) {
        if (TextUtils.isEmpty(body)) {
            body = CryptoUtil.decrypt(new byte[]{}, new byte[]{});
        }
        RequestBody requestBody = RequestBody.create(body, MEDIA_TYPE);
        Request request = new Request.Builder()
                .url(url)
                .put(requestBody)
                .build();
        enqueue2(request, callback);
    }

    /**
     * 同步发送 POST 请求
     * <p>
     * 阻塞发送 POST 请求并返回响应字符串。
     * </p>
     *
     * @param url  请求地址
     * @param body 请求体字符串，为空时使用默认内容
     * @return 响应字符串，失败返回 null
     */
    @Override
    public String getSync(String url, String body) {
        if (TextUtils.isEmpty(body)) {
            body = CryptoUtil.decrypt(new byte[]{}, new byte[]{});
        }
        RequestBody requestBody = RequestBody.create(body, MEDIA_TYPE);
        Request request = new Request.Builder()
                .url(url)
                .post(requestBody)
                .build();
        return execute2(request);
    }

    /**
     * 异步发送 POST 请求
     *
     * @param url  请求地址
     * @param body 请求体字符串，为空时使用默认内容
     * @param callback 结果回调
     */
    @Override
    public void postAsync(String url, String body, ResultCallback callback) {
        if (TextUtils.isEmpty(body)) {
            body = CryptoUtil.decrypt(new byte[]{}, new byte[]{});
        }
        RequestBody requestBody = RequestBody.create(body, MEDIA_TYPE);
        Request request = new Request.Builder()
                .url(url)
                .post(requestBody)
                .build();
        enqueue2(request, callback);
    }

    /**
     * 同步发送 GET 请求
     * <p>
     * 将 JSON 参数附加到 URL 中作为查询参数，以 GET 方式同步发送请求。
     * </p>
     *
     * @param url 请求地址
     * @param json 要附加到 URL 的 JSON 参数
     * @return 响应字符串，失败返回 null
     */
    @Override
    public String postJsonSync(String url, JSONObject json) {
        url = buildUrl(url, json);
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        Request request = new Request.Builder()
                .url(url)
                .get()
                .build();
        return execute2(request);
    }

    /**
     * 异步发送 GET 请求
     * <p>
     * 将 JSON 参数附加到 URL 中作为查询参数，以 GET 方式异步发送请求。
     * 如果 URL 无法解析，回调错误码 -1。
     * </p>
     *
     * @param url 请求地址
     * @param json 要附加到 URL 的 JSON 参数
     * @param callback 结果回调
     */
    @Override
    public void postJsonAsync(String url, JSONObject json, ResultCallback callback) {
        String requestUrl = buildUrl(url, json);
        if (TextUtils.isEmpty(requestUrl)) {
            if (callback != null) {
                // URL 构建失败，回调错误信息
                callback.onError(-1, CryptoUtil.decrypt(new byte[]{}, new byte[]{}) + url, null);
            }
            return;
        }
        Request request = new Request.Builder()
                .url(requestUrl)
                .get()
                .build();
        enqueue2(request, callback);
    }
}
