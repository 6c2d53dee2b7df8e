// Stand-in for the app's servers: picks and computes the answer to one request of the replacement server
// (device login and ad config with the navigation list, remote config, VIP state, pay options, tokens,
// check-in, weather, document conversion; pictures, face effects included, go to Vision).
package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class Answers {

    /** A JSON body (maps and lists) or a file, with the name of the answer for the log. */
    static final class Answer {
        final String name;
        final Object body;
        byte[] file;
        String fileType;

        Answer(String name, Object body) {
            this.name = name;
            this.body = body;
        }
    }

    /** Users by device, so that a device logs in as the same user each time. */
    private static final Map<String, Map<String, Object>> USERS = new ConcurrentHashMap<>();
    /** Document conversions by token: {bytes, file extension, content type}. */
    private static final Map<String, Object[]> CONVERSIONS = new ConcurrentHashMap<>();
    /** What one rare item found by a scan is worth, in coins: 0.50 yuan. */
    static final int RARE_ITEM_AWARD = 5000;
    /** Cloud access tokens handed out by Baidu/GetAccessToken; a picture sent with another token is refused. */
    private static final java.util.Set<String> TOKENS = ConcurrentHashMap.newKeySet();

    private Answers() {
    }

    static Answer answer(ReplacementServer.Call call) throws Exception {
        String img = call.param("image");
        // the cloud answers a picture sent with a token it did not issue with its error code 110
        if (img != null && call.query.containsKey("access_token") && !TOKENS.contains(call.query.get("access_token"))) {
            return new Answer("access token invalid", mapOf("error_code", 110, "error_msg", "Access token invalid or no longer valid"));
        }
        // the cloud face API (cartoon, age change): JSON {"Image": ..., "RspImgType": "url"[, "AgeInfos": ...]}
        if (call.has("Image") && call.has("RspImgType")) return new Answer("face effect", Vision.faceEffect(call.param("Image"), call.param("AgeInfos")));
        if (call.path.startsWith("effects/")) return Vision.effectFile(call.path.substring(8));
        // pictures: the cloud vision endpoints (form image=..., or JSON {"image": ...})
        if (call.pathEnds("/idcard") || call.has("id_card_side")) return new Answer("ocr id card", Vision.idCard(img));
        if (call.pathEnds("/bankcard")) return new Answer("ocr bank card", Vision.bankCard(img));
        if (call.path.contains("/ocr/") || (img != null && call.form.size() == 1 && call.query.containsKey("access_token"))) {
            return new Answer("ocr words", Vision.words(img));
        }
        if (call.path.contains("count-") || (img != null && call.json != null)) {
            return new Answer("count objects", Vision.count(img, call.path));
        }
        if (call.path.contains("image-classify") || (img != null && (call.has("top_num") || call.has("baike_num")))) {
            return new Answer("classify picture", Vision.classify(img, call.path, call.param("top_num")));
        }
        // document conversion: a multipart upload with a "file" part, then polls with ?token=
        if (call.parts.containsKey("file")) return new Answer("conversion accepted", convertUpload(call));
        if (call.query.containsKey("token") && call.query.size() == 1) return new Answer("conversion status", convertStatus(call.query.get("token")));
        if (call.path.startsWith("files/")) return convertedFile(call.path.substring(6));
        // the app's own API (visible paths)
        if (call.pathEnds("Home/GetAppJsonConfig") || call.query.containsKey("appId")) return new Answer("remote config", ok(remoteConfig(call.param("appId"))));
        if (call.pathEnds("Baidu/GetAccessToken")) return new Answer("access token", ok(accessToken(call.param("type"))));
        if (call.pathEnds("pay/pay-user-detail")) return new Answer("vip state: not vip", ok(vipDetail()));
        if (call.pathEnds("pay/pay-options")) return new Answer("pay options", ok(payOptions()));
        if (call.pathEnds("pay/pay-channels")) return new Answer("pay channels", mapOf("", payChannels()));
        if (call.pathEnds("pay/pay-record")) return new Answer("pay order (never paid)", ok(payOrder(call)));
        if (call.pathEnds("weather-forecast-contoller/index2")) return new Answer("weather", ok(Weather.forecast(call)));
        if (call.pathEnds("weather-forecast-contoller/hot-topic-city")) return new Answer("hot cities", ok(Weather.cities(null)));
        if (call.pathEnds("lucky-draw/fuzzy-query")) return new Answer("city search", ok(Weather.cities(call.param("locationname"))));
        if (call.pathEnds("ali/api-market-sign")) return new Answer("signature", ok(sign(call)));
        if (call.pathEnds("SignV3")) return new Answer("signed cloud request headers", ok(signV3(call)));
        if (call.pathEnds("channel/screen-status")) return new Answer("screen status: off", ok(mapOf("isScreen", false)));
        if (call.pathEnds("GetThreeDayNoInstallList")) return new Answer("downloads: none", ok(mapOf("list", new ArrayList<>())));
        if (call.pathEnds("Home/GetCheckinSetting")) return new Answer("check-in setting", ok(checkinSetting()));
        if (call.pathEnds("Home/Checkin")) return new Answer("check-in", ok(checkin(call)));
        if (call.pathEnds("ali/ali-np")) return new Answer("alipay red packet", ok(mapOf("coin", RED_PACKET_COINS, "ishave", true)));
        if (call.pathEnds("ali/ali7-days-registration-withdraw-list")) return new Answer("7-day withdraw list", ok(dayWithdrawList(deviceOf(call))));
        if (call.pathEnds("v1/blank")) return new Answer("account", okExt(new LinkedHashMap<>(), ext(deviceOf(call))));
        if (call.pathEnds("v1/OtherTabs")) return new Answer("user-centre tasks", ok(mapOf("tabs", mapOf("usercenter", tasks()))));
        if (call.pathEnds("scan/scan-hong-bao-award")) return new Answer("rare-item award", ok(award()));
        if (call.pathEnds("v1/getuser")) return new Answer("user", okExt(user(deviceOf(call)), ext(deviceOf(call))));
        if (call.pathEnds("WeiXin/GetUserInfo") || call.pathEnds("share/bindwechat")) return new Answer("wechat: refused", error("WeChat sign-in is not available"));
        if (call.pathEnds("application/carousel-chart-list")) return new Answer("banners: none", ok(mapOf("list", new ArrayList<>())));
        // a visible path never ends in "/": base URLs do, so such a request's own path is hidden
        if (!call.path.isEmpty() && !call.path.endsWith("/")) return new Answer("done", ok(new LinkedHashMap<>()));
        // hidden path: a GET is the SDK's device login, whose answer also carries the ad configuration
        // (with the navigation list); a post carrying hidden keys is a report
        if ("GET".equals(call.method)) return new Answer("device login + ad config", deviceLogin(call));
        // a post with nothing in it: the check-in and pop-up configuration
        if (call.json != null && call.json.size() == 0) return new Answer("check-in config", ok(checkinSetting()));
        return new Answer("report received", ok(new LinkedHashMap<>()));
    }

    // ---- envelopes -------------------------------------------------------------------------------

    static Map<String, Object> ok(Object model) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("status", 0);
        body.put("msg", "ok");
        body.put("model", model);
        return body;
    }

    private static Map<String, Object> okExt(Object model, Map<String, Object> ext) {
        Map<String, Object> body = ok(model);
        body.put("ext", ext);
        return body;
    }

    private static Map<String, Object> error(String message) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("status", 1);
        body.put("msg", message);
        return body;
    }

    static Map<String, Object> mapOf(Object... keyValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keyValues.length; i += 2) map.put((String) keyValues[i], keyValues[i + 1]);
        return map;
    }

    // ---- device login, ad config, navigation --------------------------------------------------------

    /** The device is what the request carries (its hidden-key values), so one device stays one user. */
    private static String deviceOf(ReplacementServer.Call call) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : call.query.entrySet()) sb.append(e.getKey()).append('=').append(e.getValue()).append('&');
        return sb.length() == 0 ? "anonymous" : sb.toString();
    }

    private static Map<String, Object> user(String device) {
        return USERS.computeIfAbsent(device, d -> {
            boolean first = USERS.isEmpty();
            return mapOf("id", String.valueOf(100000 + Math.abs(d.hashCode() % 900000)),
                    "time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()),
                    "isNewMember", first);
        });
    }

    /** The account: the coins of the claims so far (10000 coins make a yuan) and those of today. */
    private static synchronized Map<String, Object> ext(String device) {
        long today = Math.floorDiv(now(), 24L * 3600 * 1000);
        return mapOf("coin", coins, "cash", coins / 10000.0, "bonusCash", coins / 10000.0,
                "today", lastCheckinDay == today ? coinsToday : 0, "ltype", 0, "token", token("user", device),
                "systime", String.valueOf(now() / 1000), "ts", String.valueOf(now()));
    }

    private static Map<String, Object> deviceLogin(ReplacementServer.Call call) {
        String device = deviceOf(call);
        Map<String, Object> model = new LinkedHashMap<>(user(device));
        // the ad configuration: ads on, the review switches on, one ad platform offering a slot of each
        // kind (its name is hidden in the app, so it goes empty; the SDK stand-ins show plain ads), and
        // the template with the bottom navigation list
        model.put("off", 0);
        model.put("ft", "1");
        model.put("aft", "1");
        model.put("day", 0);
        model.put("channel", "official");
        model.put("switchTo", 1);
        model.put("platform", Arrays.asList(mapOf("channel", "", "id", "5001", "splash", "887001", "reward", "887004",
                "interaction", "887003", "fullscreen", "887005", "interactionfull", "887007", "feed", "887000", "banner", "887002")));
        model.put("position", new ArrayList<>());
        model.put("priority", new ArrayList<>());
        model.put("dimension", new LinkedHashMap<>());
        model.put("template", mapOf("bottomNavigationList", navigation(), "requirePrivacyAgreement", "1",
                "showRewardVideoTips", "0", "mg", "", "weChatAppID", "wx5e1f0c3a9b7d2468"));
        return okExt(model, ext(device));
    }

    /**
     * The home tabs: the shown entries of the data file navigation.json beside this class (read from the
     * working directory, the project root, or from the directory the setting server.data names), in order; a web
     * tab's page is the entry's path on this server.
     * The setting server.navigation names another file of that directory (navigation-review.json: review mode).
     */
    static Map<String, Object> navigation() {
        JsonObject doc;
        try {
            Path file = Paths.get(System.getProperty("server.data", "stubs/server"), System.getProperty("server.navigation", "navigation.json"));
            doc = JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("navigation.json can't be read", e);
        }
        List<Object> list = new ArrayList<>();
        for (JsonElement element : doc.getAsJsonArray("tabs")) {
            JsonObject tab = element.getAsJsonObject();
            if (!tab.get("show").getAsBoolean()) {
                continue;
            }
            String name = tab.get("name").getAsString();
            Map<String, Object> entry = mapOf("name", name, "title", tab.get("title").getAsString(),
                    "subtitle", name.toLowerCase(), "url", tab.has("path") ? ReplacementServer.start() + tab.get("path").getAsString() : "", "action", 0,
                    "normalColor", doc.get("normalColor").getAsString(), "selectedColor", doc.get("selectedColor").getAsString(),
                    "useIconTint", true);
            if (tab.has("ext")) {
                entry.put("ext", new Gson().fromJson(tab.get("ext"), Map.class));
            }
            list.add(entry);
        }
        int defaultIndex = doc.get("defaultIndex").getAsInt();
        return mapOf("defaultIndex", defaultIndex, "defaultIndexV2", defaultIndex, "list", list);
    }

    /**
     * Remote config for the app asked about, with its tabs and the identify config of the data file
     * identify-config.json; the app stamps its own expiry.
     */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> remoteConfig(String appId) {
        Map<String, Object> config;
        try {
            Path file = Paths.get(System.getProperty("server.data", "stubs/server"), "identify-config.json");
            config = new Gson().fromJson(new String(Files.readAllBytes(file), StandardCharsets.UTF_8), LinkedHashMap.class);
        } catch (Exception e) {
            throw new IllegalStateException("identify-config.json can't be read", e);
        }
        config.remove("_comment");
        config.put("appId", appId == null ? "" : appId);
        config.put("bottomNavigationList", navigation());
        return config;
    }

    private static Map<String, Object> accessToken(String type) {
        String token = token("cloud" + type, UUID.randomUUID().toString());
        TOKENS.add(token);
        return mapOf("access_token", token, "expires_in", 30 * 24 * 3600);
    }

    private static String token(String kind, String seed) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest((kind + "|" + seed).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(kind).append('.');
            for (int i = 0; i < 16; i++) sb.append(String.format("%02x", digest[i]));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- membership: never VIP, nothing ever paid ---------------------------------------------------

    private static Map<String, Object> vipDetail() {
        return mapOf("isVip", false, "vipTime", "", "validTime", 0);
    }

    private static Map<String, Object> payOptions() {
        List<Object> options = new ArrayList<>();
        Object[][] rows = {{4, "周卡", 6.0, 12.0}, {2, "月卡", 18.0, 38.0}, {3, "年卡", 98.0, 198.0}};
        for (Object[] row : rows) {
            options.add(mapOf("type", row[0], "name", row[1], "amount", row[2], "originalAmount", row[3],
                    "channels", new ArrayList<>(Arrays.asList("")), "tag", row[0].equals(3) ? "推荐" : ""));
        }
        return mapOf("options", options);
    }

    /**
     * The channel the server takes orders on. The list's key and the platform names the app pays
     * through are hidden in the app (empty there), so they are answered under the empty name; the
     * options above name their channels the same way.
     */
    private static List<Object> payChannels() {
        return new ArrayList<>(Arrays.asList(mapOf("channel", "alipay", "platform", "")));
    }

    /** The order for the option chosen; the billing stand-ins never complete it, so VIP never starts. */
    private static Map<String, Object> payOrder(ReplacementServer.Call call) {
        String orderId = "order-" + UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        return mapOf("addPayRecordResult", mapOf("data", mapOf("orderId", orderId, "amount", call.param("amount"),
                "channel", call.param("channel"), "paysource", call.param("paysource"), "paid", false)));
    }

    // ---- check-in ---------------------------------------------------------------------------------------

    /** The Alipay red packet a user may open. */
    private static final int RED_PACKET_COINS = 3000;

    /**
     * The 7-day withdraw of a newly registered user: the day since registration (1 to 7) and each day's
     * status, 3 for today's withdraw that can be taken (the status the app looks for), 2 for the days
     * before and 1 for the days to come.
     */
    private static Map<String, Object> dayWithdrawList(String device) throws Exception {
        long registered = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse((String) user(device).get("time")).getTime();
        int currentDay = (int) Math.min(7, 1 + (now() - registered) / (24L * 3600 * 1000));
        List<Object> days = new ArrayList<>();
        for (int day = 1; day <= 7; day++) days.add(mapOf("alipayEveryQuaroVanEnum", day < currentDay ? 2 : day == currentDay ? 3 : 1));
        return mapOf("currentDay", currentDay, "list", days);
    }

    /** The user-centre task list: the check-in page of this server, opened as a web page (action 6). */
    private static List<Object> tasks() {
        return new ArrayList<>(Arrays.asList(mapOf("id", 1, "title", "每日签到", "desc", "连续签到7天，第7天100金币",
                "icon", "", "action", 6, "actionSetting", mapOf("url", ReplacementServer.start() + "page/checkin", "name", "签到"))));
    }

    /** The rare-item award, added to the account's coins. */
    private static synchronized Map<String, Object> award() {
        coins += RARE_ITEM_AWARD;
        return mapOf("result", true, "coin", RARE_ITEM_AWARD);
    }

    /** Days checked in so far and the day (of the epoch) of the last one; coins claimed in all and on that day. */
    private static int checkinDays;
    private static int coins;
    private static int coinsToday;
    private static long lastCheckinDay = -1;
    private static final int[] CHECKIN_COINS = {10, 20, 30, 40, 50, 60, 100};

    /**
     * The check-in state: open, one claim a day, the countdown to the next day once today's is taken (the days in a
     * row then count it, up to 7); the check-in dialog opens by itself when the setting server.autoCheckin is on.
     */
    private static synchronized Map<String, Object> checkinSetting() {
        long now = now();
        long today = Math.floorDiv(now, 24L * 3600 * 1000);
        boolean done = lastCheckinDay == today;
        List<Integer> coins = new ArrayList<>();
        for (int c : CHECKIN_COINS) coins.add(c);
        Map<String, Object> config = mapOf("checkinIsOpen", true, "ischeckin", done, "checkinCoinList", coins,
                "checkinKeepDays", done ? (checkinDays - 1) % 7 + 1 : checkinDays % 7, "checkinTimes", checkinDays, "checkinRemain", done ? 0 : 1,
                "checkinCountdown", done ? ((today + 1) * 24L * 3600 * 1000 - now) / 1000 : 0,
                "checkVideoType", -1, "dwVideoType", -1, "isautocheckin", Boolean.getBoolean("server.autoCheckin"), "checkinCloseAD", false,
                "isDisplayRPBtn", false, "isNpCloseBtn", true, "activate", true,
                "firstReward", CHECKIN_COINS[checkinDays % 7], "firstTitle", "签到领金币");
        // a checkin-config.json in the directory server.data names overrides these answers (a test's switches)
        try {
            config.putAll(JsonParser.parseString(Files.readString(Paths.get(System.getProperty("server.data", "stubs/server"), "checkin-config.json"))).getAsJsonObject().asMap());
        } catch (java.io.IOException none) {
            // no such file: the answers above stand
        }
        return config;
    }

    private static synchronized Map<String, Object> checkin(ReplacementServer.Call call) {
        long today = Math.floorDiv(now(), 24L * 3600 * 1000);
        int coin = 0;
        if (lastCheckinDay != today) {
            coin = CHECKIN_COINS[checkinDays % 7];
            checkinDays++;
            coinsToday = coin;
            coins += coin;
            lastCheckinDay = today;
        }
        return mapOf("checkinType", call.param("checkinType"), "checkinKeepDays", checkinDays, "coin", coin, "ishave", coin > 0);
    }

    /** An HMAC-SHA256 over what is to be signed, with the server's own key. */
    private static Map<String, Object> sign(ReplacementServer.Call call) throws Exception {
        StringBuilder toSign = new StringBuilder();
        for (String key : new String[] {"method", "contenttype", "path", "appkey"}) {
            if (call.has(key)) toSign.append(call.param(key)).append('\n');
        }
        javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA256");
        mac.init(new javax.crypto.spec.SecretKeySpec("replacement-server".getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        String sign = java.util.Base64.getEncoder().encodeToString(mac.doFinal(toSign.toString().getBytes(StandardCharsets.UTF_8)));
        return mapOf("sign", sign, "stringToSign", toSign.toString());
    }

    /** Headers for a signed cloud call: the host and action asked for, signed with the server's key. */
    private static Map<String, Object> signV3(ReplacementServer.Call call) throws Exception {
        String timestamp = String.valueOf(now() / 1000);
        javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA256");
        mac.init(new javax.crypto.spec.SecretKeySpec("replacement-server".getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        String toSign = call.param("service") + "\n" + call.param("action") + "\n" + timestamp + "\n" + call.param("requestPayload");
        StringBuilder signature = new StringBuilder();
        for (byte b : mac.doFinal(toSign.getBytes(StandardCharsets.UTF_8))) signature.append(String.format("%02x", b));
        return mapOf("Authorization", "HMAC-SHA256 Signature=" + signature, "Host", call.param("endpoint"),
                "Content-Type", "application/json; charset=utf-8", "X-TC-Timestamp", timestamp, "X-TC-Version", call.param("version"),
                "X-TC-Action", call.param("action"), "X-TC-Region", call.param("region"));
    }

    // ---- document conversion --------------------------------------------------------------------------

    /** The upload made into the format its "type" part asks for: "img" a PDF (with the picture's text), "docx", else text. */
    private static Map<String, Object> convertUpload(ReplacementServer.Call call) throws Exception {
        String token = UUID.randomUUID().toString().replace("-", "");
        byte[] file = call.parts.get("file");
        String type = String.valueOf(call.param("type"));
        byte[] pdf = "img".equals(type) ? Vision.ocrPdf(file) : null;
        // a picture's text is read by OCR; a text file is taken as it is
        String text = pdf != null ? "" : Vision.ocrText(file);
        if (text.trim().isEmpty() && file != null && pdf == null) {
            java.nio.charset.CharsetDecoder utf8 = StandardCharsets.UTF_8.newDecoder();
            try {
                text = utf8.decode(java.nio.ByteBuffer.wrap(file)).toString();
            } catch (java.nio.charset.CharacterCodingException notText) {
                text = "";
            }
        }
        if ("img".equals(type)) {
            CONVERSIONS.put(token, new Object[] {pdf != null ? pdf : textPdf(text), "pdf", "application/pdf"});
        } else if ("docx".equals(type)) {
            CONVERSIONS.put(token, new Object[] {docx(text), "docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document"});
        } else {
            CONVERSIONS.put(token, new Object[] {text.getBytes(StandardCharsets.UTF_8), "txt", "text/plain; charset=utf-8"});
        }
        return mapOf("code", 10000, "msg", "ok", "result", mapOf("token", token));
    }

    /** Text laid out as PDF pages by pdfbox, in DejaVu Sans (characters the font lacks are left out). */
    private static byte[] textPdf(String text) throws java.io.IOException {
        try (org.apache.pdfbox.pdmodel.PDDocument document = new org.apache.pdfbox.pdmodel.PDDocument()) {
            org.apache.pdfbox.pdmodel.font.PDType0Font font = org.apache.pdfbox.pdmodel.font.PDType0Font.load(document,
                    new java.io.File("/usr/share/fonts/truetype/dejavu/DejaVuSans.ttf"));
            List<String> lines = Arrays.asList(text.split("\\r?\\n", -1));
            for (int first = 0; first < lines.size(); first += 45) {
                org.apache.pdfbox.pdmodel.PDPage page = new org.apache.pdfbox.pdmodel.PDPage();
                document.addPage(page);
                try (org.apache.pdfbox.pdmodel.PDPageContentStream content = new org.apache.pdfbox.pdmodel.PDPageContentStream(document, page)) {
                    content.beginText();
                    content.setFont(font, 12);
                    content.setLeading(16);
                    content.newLineAtOffset(50, page.getMediaBox().getHeight() - 60);
                    for (String line : lines.subList(first, Math.min(lines.size(), first + 45))) {
                        StringBuilder shown = new StringBuilder();
                        line.codePoints().filter(c -> font.getCmapLookup().getGlyphId(c) > 0).forEach(shown::appendCodePoint);
                        content.showText(shown.toString());
                        content.newLine();
                    }
                    content.endText();
                }
            }
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            document.save(out);
            return out.toByteArray();
        }
    }

    /** Text as a Word document by Apache POI, a paragraph a line. */
    private static byte[] docx(String text) throws java.io.IOException {
        try (org.apache.poi.xwpf.usermodel.XWPFDocument document = new org.apache.poi.xwpf.usermodel.XWPFDocument()) {
            for (String line : text.split("\\r?\\n", -1)) document.createParagraph().createRun().setText(line);
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            document.write(out);
            return out.toByteArray();
        }
    }

    private static Map<String, Object> convertStatus(String token) {
        Object[] job = CONVERSIONS.get(token);
        if (job == null) {
            return mapOf("code", 10000, "msg", "ok", "result", mapOf("status", "Failed", "reason", "unknown token"));
        }
        String url = ReplacementServer.start() + "files/" + token + "." + job[1];
        return mapOf("code", 10000, "msg", "ok", "token", token, "result", mapOf("status", "Done", "progress", 100,
                "count", 1, "fileurl", url, "pdfurl", url));
    }

    private static Answer convertedFile(String name) {
        Object[] job = CONVERSIONS.get(name.replaceFirst("\\..*$", ""));
        Answer answer = new Answer(job == null ? "converted file: none" : "converted file " + job[1], null);
        answer.file = job == null ? new byte[0] : (byte[]) job[0];
        answer.fileType = job == null ? "text/plain; charset=utf-8" : (String) job[2];
        return answer;
    }

    /** The real time: in the host, the app's own System.currentTimeMillis runs on a test clock. */
    static long now() {
        return java.time.Instant.now().toEpochMilli();
    }

    static int month() {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }
}
