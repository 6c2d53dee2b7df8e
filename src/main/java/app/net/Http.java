/*
 * Static entry points for asynchronous HTTP calls. Each short overload fills the options it lacks
 * with null and forwards to a fuller one, and the last method in each chain builds an HttpRequest
 * and starts it, so every call returns at once while the work runs on a new thread. GET variants
 * send params as a query string, post variants send them as a URL-encoded body, body variants send
 * raw text, and upload variants build a multipart/form-data body. The outcome goes to the given
 * ConfigEntity, or to its DownloadLoader or BitmapLoader subtype, from that thread.
 */
package app.net;

import java.io.File;
import java.util.List;
import java.util.Map;

public class Http {

    /**
     * These two strings are the only methods HttpRequest's first constructor acts on; any other
     * value would leave its worker null, and start() would then do nothing.
     */
    private static final String METHOD_POST = "POST";
    private static final String METHOD_GET = "GET";

    //图片类型
    public static final String IMAGE_MIME = "image/*";
    //音频类型
    public static final String AUDIO_MIME = "audio/*";
    //视频类型
    public static final String VIDEO_MIME = "video/*";
    //文件类型
    public static final String FILE_MIME = "file/*";

    /**
     *字符串请求
     */
    public static void get(String url, ConfigEntity callback){
        getWithQuery(url,null,null,callback);
    }

    public static void getWithParams(String url,Map<String,String> params,ConfigEntity callback){
        getWithQuery(url,params,null,callback);
    }

    /**
     * This is the end of every GET chain, including the download and bitmap ones. Only a 200
     * response reaches callback.execute; any other outcome reaches callback.deliver.
     */
    public static void getWithQuery(String url,Map<String,String> params,Map<String,String> headers,ConfigEntity callback){
        new HttpRequest(METHOD_GET,url,params,headers,callback).start();
    }


    /**
     * 流请求
     */
    public static void getWithListener(String url, ConfigEntity.DownloadLoader downloadCallback){
        getWithParamsListener(url,null,downloadCallback);
    }

    public static void getWithParamsListener(String url,Map<String,String> params,ConfigEntity.DownloadLoader downloadCallback){
        getWithQueryListener(url,params,null,downloadCallback);
    }

    /**
     * A DownloadLoader takes exactly the same GET path as a plain callback; nothing here treats it
     * differently.
     */
    public static void getWithQueryListener(String url,Map<String,String> params,Map<String,String> headers, ConfigEntity.DownloadLoader downloadCallback){
        getWithQuery(url,params,headers,downloadCallback);
    }


    /**
     * 图片请求
     */
    public static void getWithCallback(String url, ConfigEntity.BitmapLoader callback){
        getWithQueryCallback(url,null,callback);
    }

    public static void getWithQueryCallback(String url,Map<String,String> params,ConfigEntity.BitmapLoader callback){
        getWithQuery(url,params,null,callback);
    }




    /**
     * 字符串post请求
     */
    public static void post(String url,ConfigEntity callback){
        postWithParams(url,null,callback);
    }

    public static void postWithParams(String url,Map<String,String> params,ConfigEntity callback){
        postWithHeaders(url,params,null,callback);
    }

    /**
     * Params are sent as a URL-encoded form body with no Content-Type set by this code. A null or
     * empty map sends no body at all.
     */
    public static void postWithHeaders(String url,Map<String,String> params,Map<String,String> headers,ConfigEntity callback){
        new HttpRequest(METHOD_POST,url,params,headers,callback).start();
    }

    /**
     * 文本类型post请求
     */
    public static void postText(String url,String content,ConfigEntity callback){
        postBody(url,content,null,callback);
    }

    /**
     * Non-empty content is sent as UTF-8 with Content-Type application/json;charset=utf-8 whatever
     * its format; headers are applied afterwards and can replace that type.
     */
    public static void postBody(String url,String content,Map<String,String> headers,ConfigEntity callback){
        new HttpRequest(url,content,headers,callback).start();
    }


    /**
     * 文件上传
     */
    public static void uploadFile(String url,File uploadFile, String fileKey,String mediaType,ConfigEntity callback){
        uploadFileWithParams(url,uploadFile,fileKey,mediaType,null,callback);
    }

    public static void uploadFileWithParams(String url,File uploadFile,String fileKey,String mediaType,Map<String,String> params,ConfigEntity callback){
        uploadFileFull(url,uploadFile,fileKey,mediaType,params,null,callback);
    }

    /**
     * Only this single-file path passes the callback down for upload progress. The list and map
     * variants pass null there, so their callbacks get only the final result.
     */
    public static void uploadFileFull(String url,File uploadFile,String fileKey,String mediaType,Map<String,String> params,Map<String,String> headers,ConfigEntity callback){
        new HttpRequest(url,uploadFile,null,null,fileKey,mediaType,params,headers,callback).start();
    }

    /**
     * 多文件上传
     */
    public static void uploadFileList(String url,List<File> uploadList,String fileKey,String mediaType,ConfigEntity callback){
        uploadFileListWithParams(url,uploadList,fileKey,mediaType,null,callback);
    }

    public static void uploadFileListWithParams(String url,List<File> uploadList,String fileKey,String mediaType,Map<String,String> params,ConfigEntity callback){
        uploadFileListFull(url,uploadList,fileKey,mediaType,params,null,callback);
    }

    /**
     * Every file in the list is sent under the same field name fileKey and with the same
     * mediaType.
     */
    public static void uploadFileListFull(String url,List<File> uploadList,String fileKey,String mediaType,Map<String,String> params,Map<String,String> headers,ConfigEntity callback){
        new HttpRequest(url,null,uploadList,null,fileKey,mediaType,params,headers,callback).start();
    }

    /**
     * 多重文件上传
     */
    public static void postFiles(String url,Map<String,File> uploadFiles,String mediaType,ConfigEntity callback){
        uploadFileMap(url,uploadFiles,mediaType,null,callback);
    }


    public static void uploadFileMap(String url,Map<String,File> uploadFiles,String mediaType,Map<String,String> params,ConfigEntity callback){
        uploadFileMapFull(url,uploadFiles,mediaType,params,null,callback);
    }

    /**
     * Each map key becomes the field name of its file, mediaType is shared, and part order follows
     * the map's iteration order.
     */
    public static void uploadFileMapFull(String url,Map<String,File> uploadFiles,String mediaType,Map<String,String> params,Map<String,String> headers,ConfigEntity callback){
        new HttpRequest(url,null,null,uploadFiles,null,mediaType,params,headers,callback).start();
    }

}
