/*
 * Performs blocking HTTP exchanges over HttpURLConnection for HttpRequest's worker threads. One
 * shared instance opens a connection to the routed URL, sets headers, sends an optional body, and
 * wraps the status, length and streams in a StreamResult. Any exception is caught, the connection
 * is disconnected, and the exception is returned inside the StreamResult instead of thrown.
 * Multipart uploads use one boundary, created once when the class loads, in both the Content-Type
 * header and the body. On success the connection stays open and its streams are not closed, so the
 * caller owns them.
 */
package app.net;

import app.device2.HostProvider;
import java.io.BufferedWriter;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class HttpClient {

    private static final String CRLF = "\r\n";

    private static final String BOUNDARY_PREFIX =  "--";

    /**
     * Random once per class load and reused for every multipart request; getBoundary returns this
     * same value.
     */
    private static final String BOUNDARY = UUID.randomUUID().toString();


    private HttpClient(){}

    public static HttpClient getClient(){
        return InstanceHolder.getInstance();
    }

    /**
     * Holds the singleton, which is built when this holder class is first initialized; class
     * initialization runs once, so there is one instance.
     */
    public static class InstanceHolder{
        private static HttpClient instance = new HttpClient();

        private InstanceHolder(){}

        public static HttpClient getInstance(){
            return instance;
        }
    }




    /**
     * Headers are set before connect() because request properties can no longer be changed once
     * the connection is made.
     */
    public StreamResult executeGet(String url,Map<String,String> headers){
        HttpURLConnection connection = null;
        try {
            connection = openConnection(url,"GET");
            connection.setDoInput(true);

            if(headers != null) applyHeaders(connection,headers);

            connection.connect();

            return readResponse(connection);

        }catch (Exception e){
            return handleError(connection,e);
        }

    }



    public StreamResult executePost(String url, String content, String contentType, Map<String,String> headers){
        HttpURLConnection connection = null;
        try{
            connection = openConnection(url,"POST");

            connection.setDoOutput(true);
            connection.setDoInput(true);
            connection.setUseCaches(false);

            // This is set before the caller's headers, so a Content-Type in headers replaces it.
            if(!android.text.TextUtils.isEmpty(contentType)) connection.setRequestProperty("Content-Type",contentType);

            if(headers != null) applyHeaders(connection,headers);

            connection.connect();

            // A null or empty content writes no body, but the request still goes out as a POST
            // with output enabled.
            if(!android.text.TextUtils.isEmpty(content)){
                BufferedWriter writer = new BufferedWriter(
                        new OutputStreamWriter(connection.getOutputStream(),"UTF-8")
                );
                writer.write(content);
                // Closing the writer flushes the buffered text and closes the request stream
                // before the response is read.
                writer.close();
            }

            return readResponse(connection);


        }catch (Exception e){
            return handleError(connection,e);
        }

    }

    public StreamResult executeMultipart(String url, File entity,
                                         List<File> files,
                                         Map<String,File> fileMap,
                                         String fileKey,
                                         String fileType,
                                         Map<String,String> params,
                                         Map<String,String> headers,
                                         ConfigEntity loader){

        HttpURLConnection connection = null;
        try {

            connection = openConnection(url,"POST");
            configureMultipart(connection);

            if(headers != null) applyHeaders(connection,headers);

            connection.connect();

            // Body layout is every text part, then the file parts, then the closing delimiter;
            // each part opens with --BOUNDARY and its own headers.
            DataOutputStream outputStream = new DataOutputStream(connection.getOutputStream());

            if(params != null){
                outputStream.write(encodeTextParts(params).getBytes());
                outputStream.flush();
            }

            // Only one file source is used, checked in the order entity, files, fileMap. firstFile
            // puts a CRLF between consecutive file parts, because file bytes are not followed by
            // one, while text parts already end with their own CRLF.
            boolean firstFile = true;
            if(entity != null){
                // Only the single file gets the loader, so only this path reports progress.
                writeFilePart(entity,fileKey,fileType,outputStream,loader);
            }else if(files != null){
                for(File file:files){
                    if(!firstFile) outputStream.write(CRLF.getBytes());
                    firstFile = false;
                    writeFilePart(file,fileKey,fileType,outputStream,null);
                }
            }else if(fileMap != null){
                for(String key:fileMap.keySet()){
                    if(!firstFile) outputStream.write(CRLF.getBytes());
                    firstFile = false;
                    writeFilePart(fileMap.get(key),key,fileType,outputStream,null);
                }
            }

            // The leading CRLF ends the last part's content, and the trailing -- marks the end of
            // the body. With no params and no files, the body is just this line.
            outputStream.write((CRLF + BOUNDARY_PREFIX + BOUNDARY + BOUNDARY_PREFIX + CRLF).getBytes());
            outputStream.flush();

            return readResponse(connection);
        }catch (Exception e){
            return handleError(connection,e);
        }
    }



    private StreamResult readResponse(HttpURLConnection connection) throws IOException {
        StreamResult streamResult = new StreamResult();
        streamResult.responseCode = connection.getResponseCode();
        streamResult.contentLength = connection.getContentLength();
        // getInputStream throws for a 4xx or 5xx status, so the body stream is taken only below
        // 400. The error stream is read for every status; getErrorStream returns null when there
        // was no error.
        streamResult.inputStream = streamResult.responseCode < 400 ? connection.getInputStream() : null;
        streamResult.errorStream = connection.getErrorStream();
        return streamResult;
    }

    private void applyHeaders(HttpURLConnection connection,Map<String,String> headers){
        if(headers != null){
            for(String key:headers.keySet()){
                connection.setRequestProperty(key,headers.get(key));
            }
        }
    }


    /**
     * The result carries only error; responseCode, length and streams are never assigned here.
     */
    private StreamResult handleError(HttpURLConnection connection,Exception e){
        if(connection != null) connection.disconnect();
        e.printStackTrace();
        StreamResult streamResult = new StreamResult();
        streamResult.error = e;
        return streamResult;
    }

    /**
     * The request goes to HostProvider.route(url), not to url as given. Timeouts are 10 s to
     * connect and 15 s per read, and an expiry surfaces as an exception that the caller passes to
     * handleError.
     */
    private HttpURLConnection openConnection(String url,String method) throws IOException {
        URL clientUrl = new URL(HostProvider.route(url));
        HttpURLConnection connection = (HttpURLConnection) clientUrl.openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(15000);
        connection.setRequestMethod(method);
        return connection;
    }


    public static String getBoundary(){
        return BOUNDARY;
    }




    /**
     * Output must be enabled before connect() so the body can be written. The BOUNDARY here must
     * match the delimiters written into the body.
     */
    private void configureMultipart(HttpURLConnection connection) throws ProtocolException {
        connection.setDoOutput(true);
        connection.setDoInput(true);
        connection.setUseCaches(false);
        connection.setRequestProperty("Connection", "Keep-Alive");// 维持长连接
        connection.setRequestProperty("Charset", "UTF-8");
        connection.setRequestProperty("Content-Type", "multipart/form-data; BOUNDARY=" + BOUNDARY);
    }


    /**
     * Builds one part per entry. Example {name: ab}: --BOUNDARY, CRLF, Content-Disposition with
     * name="name", CRLF, the text/plain line, CRLF, Content-Length: 2, CRLF, CRLF, ab, CRLF.
     */
    private String encodeTextParts(Map<String,String> params){
        StringBuffer formData = new StringBuffer();
        for(String key:params.keySet()){
            formData.append(BOUNDARY_PREFIX);
            formData.append(BOUNDARY);
            formData.append(CRLF);
            formData.append("Content-Disposition: form-data; name=\"" + key + "\"");
            formData.append(CRLF);
            formData.append("Content-Type: text/plain; charset= UTF-8");
            formData.append(CRLF);
            formData.append("Content-Length: " + params.get(key).length());
            formData.append(CRLF);
            formData.append(CRLF);
            formData.append(params.get(key));
            formData.append(CRLF);
        }
        return formData.toString();
    }

    /**
     * Builds only the header of a file part, ending in the blank line; writeFilePart streams the
     * file bytes after it. Content-Length is the file size in bytes when this runs.
     */
    private String buildFilePart(File file,String uploadName,String fileType){
        StringBuffer header = new StringBuffer();
        header.append(BOUNDARY_PREFIX)
                .append(BOUNDARY)
                .append(CRLF);
        header.append("Content-Disposition: form-data; name=\"" + uploadName + "\"; filename=\"" + file.getName() + "\"");
        header.append(CRLF);
        header.append("Content-Type: " + fileType);
        header.append(CRLF);
        header.append("Content-Length: " + file.length());
        header.append(CRLF);
        header.append(CRLF);

        return header.toString();
    }

    private void writeFilePart(File file,String uploadName,String type,DataOutputStream outputStream,ConfigEntity loader) throws IOException {
        outputStream.write(buildFilePart(file,uploadName,type).getBytes());
        outputStream.flush();

        // The stream is closed in finally, so a failed read or write still releases the file.
        FileInputStream fileInputStream = new FileInputStream(file);
        try {

        final long length = file.length();
        long lengthRead = 0;

        byte[] buffer = new byte[2048];
        int byteRead;
        while ((byteRead = fileInputStream.read(buffer)) != -1) {
            outputStream.write(buffer, 0, byteRead);
            // lengthFinal is a fresh final copy of the running total, so each posted Runnable
            // reports the count at its own step, not a later value.
            final long lengthFinal = lengthRead += byteRead;
            if(loader != null){
                // Progress is posted to ConfigEntity.mainHandler rather than reported on the worker
                // thread. For example, 2048 of 8192 bytes reports 25.0. An empty file reads -1
                // immediately, so no progress is posted and there is no division by zero.
                ConfigEntity.mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        loader.onProgress(lengthFinal * 100f / length, length);
                    }
                });
            }
        }
        outputStream.flush();
        } finally {
            fileInputStream.close();
        }
    }
}
