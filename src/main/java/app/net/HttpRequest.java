/*
 * Wraps one HTTP call in a thread that is built but not yet started. Each constructor calls a run
 * overload that stores a worker Thread, and start() launches it. The worker calls the matching
 * HttpClient method. It then passes the StreamResult to loader.execute when the status is exactly
 * 200 and to loader.deliver otherwise, both on the worker thread. Helpers turn params into a query
 * string for GET, or into a URL-encoded form body for POST, and choose the POST Content-Type.
 */
package app.net;

import android.text.TextUtils;

import java.io.File;
import java.net.URLEncoder;
import java.net.HttpURLConnection;
import java.util.List;
import java.util.Map;

/**
 * 请求封装类，把请求加载到一个线程任务里
 */


public class HttpRequest {

    /**
     * Set by the constructor; it stays null only when the method string is neither "GET" nor
     * "POST".
     */
    private Thread worker;

    /**
     * get / post 请求
     */
    public HttpRequest(String method, String url,
                       Map<String,String> params,
                       Map<String,String> headers,
                       ConfigEntity loader){

        // Matching is case-sensitive, so "get" creates no worker and start() does nothing.
        switch (method){
            case "GET":
                run(url,params,headers,loader);
                break;
            case "POST":
                run(url,params,null,headers,loader);
                break;
        }
    }

    /**
     * post 请求
     */
    public HttpRequest(String url,
                       String json,
                       Map<String,String> headers,
                       ConfigEntity loader){
        run(url,null,json,headers,loader);
    }



    /**
     * multiPart
     */
    public HttpRequest(String url, File entity,
                       List<File> files,
                       Map<String,File> fileMap,
                       String fileKey , String fileType,
                       Map<String,String> params,
                       Map<String,String> headers,
                       ConfigEntity loaderListener){
        run(url,entity,files,fileMap,fileKey,fileType,params,headers,loaderListener);
    }



    /**
     * get 请求任务
     */
    private void run(final String url, final Map<String,String> params, final Map<String,String> headers, final ConfigEntity loader){
        worker = new Thread(new Runnable() {
            @Override
            public void run() {
                HttpClient client = HttpClient.getClient();
                StreamResult result = client.executeGet(append(url,params),headers);
                // Only 200 counts as success. A 201, a 204 or an unfollowed redirect status all go
                // to deliver.
                if(result.responseCode == HttpURLConnection.HTTP_OK){
                    loader.execute(result);
                }else{
                    loader.deliver(result);
                }
            }
        });
    }

    /**
     * post 请求任务
     */
    private void run(final String url, final Map<String,String> params, final String json, final Map<String,String> headers, final ConfigEntity loader){
        worker = new Thread(new Runnable() {
            @Override
            public void run() {
                HttpClient client = HttpClient.getClient();
                // Body and Content-Type are computed here on the worker thread. Params win over
                // json in both, so passing both sends only the form.
                StreamResult result = client.executePost(url,receive(params,json),type(params,json),headers);
                if(result.responseCode == HttpURLConnection.HTTP_OK){
                    loader.execute(result);
                }else{
                    loader.deliver(result);
                }
            }
        });
    }

    /**
     * 线程启动
     */
    public void start(){
        // Thread.start throws IllegalThreadStateException on a second call, so each call needs a
        // new HttpRequest.
        if(worker != null) worker.start();
    }






    /**
     * 实体内容处理
     */
    private String receive(Map<String,String> params , String content){
        // A non-null map is sent as a form even when empty; that gives an empty string, and
        // executePost then writes no body.
        if(params != null) return form(params);
        if(!android.text.TextUtils.isEmpty(content)) return content;
        return null;
    }

    /**
     * The same listener gets progress on the single-file path and then the final result.
     */
    private void run(String url, File entity, List<File> files, Map<String, File> fileMap, String fileKey, String fileType, Map<String, String> params, Map<String, String> headers, ConfigEntity loaderListener) {
        worker = new Thread(new Runnable() {
            @Override
            public void run() {
                HttpClient client = HttpClient.getClient();
               StreamResult result = client.executeMultipart(url,entity, files, fileMap, fileKey, fileType, params, headers, loaderListener);
               if(result.responseCode == HttpURLConnection.HTTP_OK){
                   loaderListener.execute(result);
               }else{
                   loaderListener.deliver(result);
               }
            }
        });
    }

    private String type(Map<String,String> params , String json){
        // Form bodies get no explicit Content-Type here; only a non-empty json gets the JSON type.
        if(params != null) return null;
        if(!TextUtils.isEmpty(json)) return "application/json;charset=utf-8";
        return null;
    }

    private String append(String url, Map<String,String> params){
        if (params != null)  {
            url += "?";
            for (String key : params.keySet()) {
                // Keys and values are URL-encoded as UTF-8.
                try {
                    url = url + URLEncoder.encode(key, "UTF-8") + "=" + URLEncoder.encode(String.valueOf(params.get(key)), "UTF-8") + "&";
                } catch (java.io.UnsupportedEncodingException e) {
                    // UTF-8 is a charset every Java platform must support, so this branch is not
                    // expected to run.
                    throw new IllegalStateException(e);
                }
            }
            return url.substring(0, url.length() - 1);
        }
        return url;
    }

    /**
     *  url 表单形式编码
     */
    private String form(Map<String,String> params){
        // Joins key=value pairs with &, both URL-encoded as UTF-8, in the map's order. Example {a:
        // "1", b: "x y"} gives a=1&b=x+y, and an empty map gives an empty string.
        StringBuilder formBuilder = new StringBuilder();
        boolean first = true;
        try {
            for(Map.Entry<String,String> map:params.entrySet()){
                if(first){
                    first = false;
                }else{
                    formBuilder.append("&");
                }
                formBuilder.append(URLEncoder.encode(map.getKey(), "UTF-8"));
                formBuilder.append("=");
                formBuilder.append(URLEncoder.encode(map.getValue(), "UTF-8"));
            }
            return formBuilder.toString();
        } catch (java.io.UnsupportedEncodingException e) {
            return null;
        }
    }

}
