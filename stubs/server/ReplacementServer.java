// Stand-in for the app's servers (login, navigation, config, ads, VIP, tokens, vision/OCR, weather,
// document conversion), which can't be had: one small HTTP server on this machine (127.0.0.1, a free
// port). The start command and the tests start it; the app finds it through the setting app.server.
package server;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Many paths and parameter names in the app are hidden and arrive empty, so a request is told apart by
 * what it shows: its path when there is one, else its method, content type and the query, form, JSON
 * or multipart keys it carries. Every request is logged on one line: method, path, those keys, the answer.
 */
public final class ReplacementServer {

    private static HttpServer server;
    private static String baseUrl;

    private ReplacementServer() {
    }

    /** Starts the server once and points the setting app.server at it; returns the base URL. */
    public static synchronized String start() {
        if (baseUrl != null) {
            return baseUrl;
        }
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException("replacement server could not start", e);
        }
        server.createContext("/", ReplacementServer::handle);
        server.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread thread = new Thread(r, "replacement-server");
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        System.setProperty("app.server", baseUrl);
        System.out.println("[server] replacement server at " + baseUrl);
        return baseUrl;
    }

    /** One request as the server sees it. */
    static final class Call {
        String method;
        String path;
        String contentType;
        byte[] body;
        final Map<String, String> query = new LinkedHashMap<>();
        final Map<String, String> form = new LinkedHashMap<>();
        final Map<String, byte[]> parts = new LinkedHashMap<>();
        JsonObject json;

        /** The value of a key from the query, the form, the JSON body or a text part. */
        String param(String key) {
            if (query.containsKey(key)) return query.get(key);
            if (form.containsKey(key)) return form.get(key);
            if (json != null && json.has(key) && !json.get(key).isJsonNull()) {
                JsonElement value = json.get(key);
                return value.isJsonPrimitive() ? value.getAsString() : value.toString();
            }
            if (parts.containsKey(key)) return new String(parts.get(key), StandardCharsets.UTF_8);
            return null;
        }

        boolean has(String key) {
            return param(key) != null;
        }

        boolean pathEnds(String suffix) {
            return path.toLowerCase(Locale.ROOT).endsWith(suffix.toLowerCase(Locale.ROOT));
        }

        String keys() {
            StringBuilder sb = new StringBuilder();
            append(sb, "query", query.keySet());
            append(sb, "form", form.keySet());
            if (json != null) append(sb, "json", json.keySet());
            append(sb, "parts", parts.keySet());
            return sb.length() == 0 ? "-" : sb.toString().trim();
        }

        private static void append(StringBuilder sb, String what, java.util.Set<String> keys) {
            if (keys.isEmpty()) return;
            sb.append(what).append('[');
            boolean first = true;
            for (String key : keys) {
                if (!first) sb.append(',');
                sb.append(key.isEmpty() ? "\"\"" : key);
                first = false;
            }
            sb.append("] ");
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        Call call = new Call();
        String answerName = "error";
        int code = 200;
        byte[] out;
        String type = "application/json; charset=utf-8";
        try {
            call.method = exchange.getRequestMethod();
            call.path = exchange.getRequestURI().getRawPath().replaceFirst("^/+", "");
            call.contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            call.body = readAll(exchange.getRequestBody());
            parseForm(exchange.getRequestURI().getRawQuery(), call.query);
            parseBody(call);
            Answers.Answer answer = Answers.answer(call);
            answerName = answer.name;
            if (answer.file != null) {
                out = answer.file;
                type = answer.fileType;
            } else {
                out = new GsonBuilder().disableHtmlEscaping().create().toJson(answer.body).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            code = 500;
            answerName = "error " + e;
            out = ("{\"status\":1,\"msg\":\"" + e.getClass().getSimpleName() + "\"}").getBytes(StandardCharsets.UTF_8);
        }
        System.out.println("[server] " + call.method + " /" + call.path + " " + call.keys() + " -> " + answerName);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        int n;
        while ((n = in.read(chunk)) > 0) buffer.write(chunk, 0, n);
        return buffer.toByteArray();
    }

    static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static void parseBody(Call call) {
        if (call.body.length == 0) return;
        String ct = call.contentType.toLowerCase(Locale.ROOT);
        if (ct.startsWith("multipart/")) {
            int at = ct.indexOf("boundary=");
            if (at >= 0) parseMultipart(call, call.contentType.substring(at + 9).replace("\"", "").trim());
            return;
        }
        String text = new String(call.body, StandardCharsets.UTF_8).trim();
        if (text.startsWith("{")) {
            try {
                call.json = JsonParser.parseString(text).getAsJsonObject();
                return;
            } catch (RuntimeException notJson) {
                // falls through to the form reading
            }
        }
        if (ct.contains("x-www-form-urlencoded") || text.contains("=")) {
            parseForm(text, call.form);
        }
    }

    /** Splits a multipart body into its parts by name (file parts keep their bytes). */
    private static void parseMultipart(Call call, String boundary) {
        byte[] body = call.body;
        byte[] mark = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, mark, 0);
        while (pos >= 0) {
            int headStart = pos + mark.length;
            if (headStart + 2 <= body.length && body[headStart] == '-' && body[headStart + 1] == '-') break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headStart);
            if (headEnd < 0) break;
            String head = new String(body, headStart, headEnd - headStart, StandardCharsets.UTF_8);
            int next = indexOf(body, mark, headEnd + 4);
            if (next < 0) break;
            int end = next - 2; // the CRLF before the next boundary
            byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, end));
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (name.find()) call.parts.put(name.group(1), content);
            pos = next;
        }
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) {
                if (data[i + j] != what[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
