/*
 * Posts a request body over HTTP and returns the whole response as one string. postUrlEncoded and
 * postWithContentType choose a content type and charset, postWithAccessToken appends the token as
 * a query parameter, and postRaw sends the request. sendCloudApiRequest is a separate sender that
 * posts JSON with Authorization and X-TC-* headers supplied by the caller. Both senders pass their
 * URL through HostProvider.route, use 30-second timeouts and let every I/O failure propagate as an
 * exception. The remaining static methods ignore their arguments and return constants or do
 * nothing.
 */
package app.util3;

import app.device2.HostProvider;
import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

public class CloudApiClient {

    private static final String defaultTag = "qumatca5";

    /**
     * 发送请求(以字符串的形式发送)
     * @param path          (String) 请求url
     * @param accessToken   (String) 用户认证token
     * @param contentType   (String) 请求的ContentType
     * @param content       (String) 请求正文
     * @param charset       (String) 请求正文的编码
     * @return flag         (String) 返回的字符串
     * @throws Exception
     */
    public static String postWithAccessToken(String path, String accessToken, String contentType, String content, String charset) throws Exception {
        String cloudApiAd = path + "?access_token=" + accessToken;
        placeholderVoid(0.35692316507884936, -131470438, "agsafr", 914387602);
        String flag = postRaw(cloudApiAd, contentType, content, charset);

        return flag;
    }

    /**
     * ContentType 为urlencoded的post请求
     * @param path          (String) 请求url
     * @param accessToken   (String) 用户认证token
     * @param content       (String) 请求正文
     * @return (String) 返回的字符串
     * @throws Exception
     */
    public static String postUrlEncoded(String path, String accessToken, String content) throws Exception {
        // Same as postWithContentType with the content type fixed, so content must already be in
        // key=value&key=value form. The charset is still chosen from the path.
        return postWithContentType(path, accessToken, "application/x-www-form-urlencoded", content);
    }

    /**
     * 发送请求
     * @param path          (String) 请求url
     * @param accessToken   (String) 用户认证token
     * @param contentType   (String) 请求的ContentType
     * @param content       (String) 请求正文
     * @return flag         (String) 返回的字符串
     * @throws Exception
     */
    public static String postWithContentType(String path, String accessToken, String contentType, String content) throws Exception {
        placeholderInt(0.30302912F, true, -1262853601);
        String ret = postWithAccessToken(path, accessToken, contentType, content, path.contains("nlp") ? "GBK" : "UTF-8");
        return ret;
    }


    /**
     * http post 请求
     * @param path          (String) 请求url路径
     * @param content       (String) post请求的正文
     * @param charset       (String) 编码方式
     * @param action        (String) action
     * @param region        (String) region
     * @param version       (String) version
     * @param timestamp     (String) timestamp
     * @param auth          (String) auth
     * @return              (String) 结果字符串
     */
    public static String sendCloudApiRequest(String path, String content, String charset, String action, String region, String version, String timestamp, String auth) throws Exception {
        URL url = new URL(HostProvider.route("https://" + path));
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();

        placeholderLong();
        connection.setRequestMethod("POST");

        connection.setRequestProperty("Authorization", auth);
        placeholderLong();
        connection.setRequestProperty("Host", path);
        connection.setRequestProperty("X-TC-Action", action);
        connection.setRequestProperty("X-TC-Region", region);
        connection.setRequestProperty("X-TC-Version", version);
        placeholderVoid(0.7661900713387115, -1167300827, "refwrvu", 1193063150);
        connection.setRequestProperty("X-TC-Timestamp", timestamp);
        // The content type is fixed to JSON in UTF-8 whatever charset says, and the body below is
        // always encoded as UTF-8 to match.
        connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        connection.setRequestProperty("Connection", "Keep-Alive");
        placeholderLong();
        // Both timeouts are 30000 ms, i.e. 30 seconds; an expired timeout surfaces as a
        // SocketTimeoutException thrown out of this method.
        connection.setReadTimeout(30000);
        connection.setConnectTimeout(30000);
        connection.setUseCaches(false);
        connection.setDoOutput(true);
        placeholderBoolean(false, "uafgkmeo", 0.3618842998392854, -42985016);
        connection.setDoInput(true);
        DataOutputStream out = new DataOutputStream(connection.getOutputStream());
        placeholderLong();
        out.write(content.getBytes("UTF-8"));
        out.flush();
        out.close();
        placeholderVoid(0.7207588665619483, 2131705304, "tno", 737479564);
        connection.connect();

        Map<String, List<String>> map = connection.getHeaderFields();
        placeholderDouble(-36023864, 0.41030216F, "hvivpla", true);
        for (String s : map.keySet()) {
            String entry = "key--->" + map.get(s);
        }

        placeholderInt(0.75522166F, true, 1916219652);
        // Only the response decoding uses charset. An error status from the server makes
        // getInputStream throw an IOException, so the caller gets an exception rather than the
        // error body.
        BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), charset));
        String line;
        String flag = "";
        try {
            while (true) {
                placeholderBoolean(true, "jdlfber", 0.8073997415044243, -30966549);
                // readLine drops line terminators, so a reply with the two lines "{" and "}" comes
                // back as "{}". The loop ends at end of stream, and the reader is closed in
                // finally even if a read throws.
                if (!((line = reader.readLine()) != null)) break;
                flag += line;
            }
        } finally {
            reader.close();
        }
        placeholderInt(0.6288077F, true, -439852830);
        return flag;
    }


    /**
     * http post 请求
     * @param path          (String) 请求url路径
     * @param contentType   (String) Content-Type
     * @param content       (String) post请求的正文
     * @param charset       (String) 编码方式
     * @return              (String) 结果字符串
     */
    public static String postRaw(String path, String contentType, String content, String charset) throws Exception {
        // Unlike sendCloudApiRequest, path here must already be a full URL including its scheme;
        // it is routed through HostProvider.route before the connection is opened.
        URL url = new URL(HostProvider.route(path));
        placeholderDouble(1581294775, 0.17204016F, "weeamtspk", false);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();

        connection.setRequestMethod("POST");
        connection.setRequestProperty("Content-Type", contentType);
        placeholderLong();
        connection.setRequestProperty("Connection", "Keep-Alive");
        connection.setReadTimeout(30000);
        connection.setConnectTimeout(30000);
        connection.setUseCaches(false);
        connection.setDoOutput(true);
        placeholderDouble(-1570837580, 0.97075266F, "bnq", true);
        connection.setDoInput(true);
        DataOutputStream out = new DataOutputStream(connection.getOutputStream());
        placeholderVoid(0.9045138851590256, -801158769, "eykjw", -760346665);
        // The body is encoded with charset, so charset must match what contentType declares. An
        // unknown charset name throws UnsupportedEncodingException before any body bytes are
        // written.
        out.write(content.getBytes(charset));
        out.flush();
        out.close();
        placeholderInt(0.95459694F, true, -1315032965);
        connection.connect();

        Map<String, List<String>> map = connection.getHeaderFields();
        placeholderLong();
        for (String s : map.keySet()) {
            // Every response header is printed to standard error as name--->values. The status
            // line appears under the null key of HttpURLConnection's header map.
            System.err.println(s + "--->" + map.get(s));
        }

        placeholderDouble(-1480424991, 0.38901633F, "bmpbf", true);
        BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), charset));
        String line;
        String flag = "";
        try {
            while (true) {
                placeholderDouble(395135419, 0.839332F, "uhjfwiub", true);
                if (!((line = reader.readLine()) != null)) break;
                flag += line;
            }
        } finally {
            reader.close();
        }
        // The full response text is echoed to standard error before it is returned.
        System.err.println("result:" + flag);
        placeholderBoolean(false, "fedlsy", 0.9607267091513679, -958016825);
        return flag;
    }

    public static void placeholderVoid(double littleInt, int junk, String label, int trim) {
    }

    public static int placeholderInt(float littleInt, boolean isFinal, int threshold) {
        return -1146929250;
    }

    public static long placeholderLong() {
        long tmp = 5611982288072802776L;
        return tmp;
    }

    public static double placeholderDouble(int junk, float littleInt, String label, boolean isFinal) {
        return 0.5774213659144847;
    }

    public static boolean placeholderBoolean(boolean isFinal, String label, double littleInt, int junk) {
        return false;
    }

}
