// Stand-in for the cloud vision servers (picture classification, object counting, OCR, face effects): answers are
// computed from the picture sent; the text is read by Debian's tesseract-ocr when it is installed.
package server;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

final class Vision {

    private Vision() {
    }

    private static byte[] decode(String base64) {
        if (base64 == null) return new byte[0];
        try {
            return Base64.getMimeDecoder().decode(base64);
        } catch (IllegalArgumentException e) {
            return new byte[0];
        }
    }

    private static BufferedImage image(byte[] bytes) {
        try {
            return bytes.length == 0 ? null : ImageIO.read(new ByteArrayInputStream(bytes));
        } catch (Exception e) {
            return null;
        }
    }

    private static Map<String, Object> unreadable() {
        return Answers.mapOf("error_code", 216201, "error_msg", "image format error");
    }

    // ---- classification: names chosen by the picture's colours ------------------------------------

    /** Candidates per kind, each with the hue (degrees) it is typical of; -1 = grey or dark. */
    private static final Object[][] PLANT = {{"绿萝", 120}, {"月季", 350}, {"向日葵", 50}, {"薰衣草", 270}, {"银杏", 55},
            {"多肉植物", 100}, {"蓝雪花", 210}, {"枫树", 20}};
    private static final Object[][] ANIMAL = {{"橘猫", 30}, {"金毛犬", 40}, {"熊猫", -1}, {"鹦鹉", 110}, {"蓝鲸", 210},
            {"火烈鸟", 340}, {"斑马", -1}, {"狐狸", 20}};
    private static final Object[][] INGREDIENT = {{"西红柿", 5}, {"黄瓜", 110}, {"胡萝卜", 25}, {"茄子", 280}, {"香蕉", 55},
            {"西兰花", 130}, {"土豆", 40}, {"大米", -1}};
    private static final Object[][] CAR = {{"红色轿车", 0}, {"蓝色越野车", 220}, {"白色SUV", -1}, {"黄色出租车", 50},
            {"绿色跑车", 120}, {"黑色商务车", -1}};
    private static final Object[][] GENERAL = {{"植物", 120}, {"天空", 210}, {"建筑", -1}, {"食物", 30}, {"花", 330},
            {"文档", -1}, {"水果", 15}, {"海洋", 200}};

    static Map<String, Object> classify(String base64, String path, String topNum) {
        BufferedImage img = image(decode(base64));
        if (img == null) return unreadable();
        String p = path.toLowerCase(Locale.ROOT);
        Object[][] names = p.contains("plant") ? PLANT : p.contains("animal") ? ANIMAL : p.contains("ingredient") ? INGREDIENT
                : p.contains("car") ? CAR : GENERAL;
        float[] hsb = meanHsb(img);
        float hue = hsb[0] * 360f;
        boolean grey = hsb[1] < 0.15f || hsb[2] < 0.15f;
        int top = 5;
        try {
            if (topNum != null) top = Math.max(1, Integer.parseInt(topNum.trim()));
        } catch (NumberFormatException ignored) {
            // the default stays
        }
        List<double[]> ranked = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            int h = (Integer) names[i][1];
            double distance = h < 0 ? (grey ? 0 : 120) : grey ? 150 : Math.min(Math.abs(hue - h), 360 - Math.abs(hue - h));
            ranked.add(new double[] {i, Math.max(0.01, 1.0 - distance / 180.0) * (0.6 + 0.4 * hsb[1])});
        }
        ranked.sort((a, b) -> Double.compare(b[1], a[1]));
        List<Object> result = new ArrayList<>();
        for (int i = 0; i < Math.min(top, ranked.size()); i++) {
            String name = (String) names[(int) ranked.get(i)[0]][0];
            double score = Math.round(ranked.get(i)[1] * 10000) / 10000.0;
            String description = String.format(Locale.ROOT, "%s：图片 %dx%d，主色调 %.0f°，饱和度 %.2f，亮度 %.2f。",
                    name, img.getWidth(), img.getHeight(), hue, hsb[1], hsb[2]);
            result.add(Answers.mapOf("name", name, "keyword", name, "root", name, "score", score, "year", "",
                    "baike_info", Answers.mapOf("baike_url", "", "image_url", "", "description", description)));
        }
        java.awt.Color mean = java.awt.Color.getHSBColor(hsb[0], hsb[1], hsb[2]);
        return Answers.mapOf("log_id", Answers.now(), "result_num", result.size(), "result", result,
                "color_result", String.format("#%06X", mean.getRGB() & 0xFFFFFF),
                "location_result", Answers.mapOf("left", 0, "top", 0, "width", img.getWidth(), "height", img.getHeight()));
    }

    private static float[] meanHsb(BufferedImage img) {
        double sx = 0, sy = 0, sat = 0, bri = 0;
        int n = 0;
        int step = Math.max(1, Math.max(img.getWidth(), img.getHeight()) / 128);
        float[] hsb = new float[3];
        for (int y = 0; y < img.getHeight(); y += step) {
            for (int x = 0; x < img.getWidth(); x += step) {
                int rgb = img.getRGB(x, y);
                java.awt.Color.RGBtoHSB((rgb >> 16) & 255, (rgb >> 8) & 255, rgb & 255, hsb);
                double angle = hsb[0] * 2 * Math.PI;
                sx += Math.cos(angle) * hsb[1];
                sy += Math.sin(angle) * hsb[1];
                sat += hsb[1];
                bri += hsb[2];
                n++;
            }
        }
        double hue = Math.atan2(sy, sx) / (2 * Math.PI);
        if (hue < 0) hue += 1;
        return new float[] {(float) hue, (float) (sat / n), (float) (bri / n)};
    }

    // ---- counting: the picture's separate objects -------------------------------------------------

    /** Counts the blobs that stand out from the background (connected regions), with their boxes. */
    static Map<String, Object> count(String base64, String path) {
        BufferedImage img = image(decode(base64));
        if (img == null) return unreadable();
        String label = path.contains("legumes") ? "legume" : path.contains("rebar") ? "rebar" : "object";
        int scale = Math.max(1, Math.max(img.getWidth(), img.getHeight()) / 256);
        int w = img.getWidth() / scale, h = img.getHeight() / scale;
        double[] lum = new double[w * h];
        double mean = 0;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int rgb = img.getRGB(x * scale, y * scale);
                lum[y * w + x] = 0.299 * ((rgb >> 16) & 255) + 0.587 * ((rgb >> 8) & 255) + 0.114 * (rgb & 255);
                mean += lum[y * w + x];
            }
        }
        mean /= lum.length;
        // the background is the larger side of the mean; objects are the other side
        int above = 0;
        for (double v : lum) if (v > mean) above++;
        boolean objectsBright = above < lum.length / 2;
        boolean[] fg = new boolean[lum.length];
        for (int i = 0; i < lum.length; i++) fg[i] = objectsBright ? lum[i] > mean + 20 : lum[i] < mean - 20;
        int[] labels = new int[lum.length];
        List<Object> results = new ArrayList<>();
        int minArea = Math.max(4, w * h / 2000);
        int[] stack = new int[lum.length];
        for (int start = 0; start < lum.length; start++) {
            if (!fg[start] || labels[start] != 0) continue;
            int id = results.size() + 1, top = 0, area = 0;
            int minX = w, minY = h, maxX = 0, maxY = 0;
            stack[top++] = start;
            labels[start] = id;
            while (top > 0) {
                int i = stack[--top];
                int x = i % w, y = i / w;
                area++;
                minX = Math.min(minX, x); maxX = Math.max(maxX, x);
                minY = Math.min(minY, y); maxY = Math.max(maxY, y);
                int[] next = {x > 0 ? i - 1 : -1, x < w - 1 ? i + 1 : -1, y > 0 ? i - w : -1, y < h - 1 ? i + w : -1};
                for (int j : next) {
                    if (j >= 0 && fg[j] && labels[j] == 0) {
                        labels[j] = id;
                        stack[top++] = j;
                    }
                }
            }
            if (area < minArea) {
                continue;
            }
            double fill = area / (double) ((maxX - minX + 1) * (maxY - minY + 1));
            results.add(Answers.mapOf("name", label, "score", Math.round(fill * 1000) / 1000.0,
                    "location", Answers.mapOf("left", minX * scale, "top", minY * scale,
                            "width", (maxX - minX + 1) * scale, "height", (maxY - minY + 1) * scale)));
        }
        return Answers.mapOf("log_id", Answers.now(), "results", results);
    }

    // ---- OCR --------------------------------------------------------------------------------------

    /** The picture's text by tesseract (Chinese and English where installed), "" when it can't run. */
    static String ocrText(byte[] picture) {
        byte[] text = tesseract(picture, false);
        return text == null ? "" : new String(text, StandardCharsets.UTF_8);
    }

    /** The picture as a PDF, its text laid under it: tesseract's own pdf output; null when it can't run. */
    static byte[] ocrPdf(byte[] picture) {
        return tesseract(picture, true);
    }

    private static byte[] tesseract(byte[] picture, boolean pdf) {
        if (picture == null || picture.length == 0) return null;
        File file = null;
        File out = null;
        try {
            file = File.createTempFile("ocr", ".img");
            out = new File(file.getPath() + ".pdf");
            Files.write(file.toPath(), picture);
            String langs = hasLanguage("chi_sim") ? "chi_sim+eng" : "eng";
            Process process = new ProcessBuilder("tesseract", file.getPath(), pdf ? file.getPath() : "stdout", "-l", langs, pdf ? "pdf" : "txt")
                    .redirectError(ProcessBuilder.Redirect.DISCARD).start();
            byte[] text = process.getInputStream().readAllBytes();
            if (!process.waitFor(60, TimeUnit.SECONDS)) process.destroy();
            return !pdf ? text : process.exitValue() == 0 && out.length() > 0 ? Files.readAllBytes(out.toPath()) : null;
        } catch (Exception e) {
            return null;
        } finally {
            if (file != null) file.delete();
            if (out != null) out.delete();
        }
    }

    private static Boolean chinese;

    private static synchronized boolean hasLanguage(String lang) {
        if (chinese == null) {
            try {
                Process process = new ProcessBuilder("tesseract", "--list-langs").redirectErrorStream(true).start();
                chinese = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains(lang);
            } catch (Exception e) {
                chinese = false;
            }
        }
        return chinese;
    }

    private static List<String> lines(String base64) {
        List<String> lines = new ArrayList<>();
        for (String line : ocrText(decode(base64)).split("\n")) {
            if (!line.trim().isEmpty()) lines.add(line.trim());
        }
        return lines;
    }

    static Map<String, Object> words(String base64) {
        if (image(decode(base64)) == null) return unreadable();
        List<Object> words = new ArrayList<>();
        for (String line : lines(base64)) words.add(Answers.mapOf("words", line));
        return Answers.mapOf("log_id", Answers.now(), "words_result_num", words.size(), "words_result", words);
    }

    /** The front side's labels as the card prints them; the answer keys each field by its label. */
    private static final String[] ID_CARD_FIELDS = {"姓名", "性别", "民族", "出生", "住址", "公民身份号码"};

    /** Each label the card's text holds, with the text after it up to the next label or the line's end. */
    static Map<String, Object> idCard(String base64) {
        if (image(decode(base64)) == null) return unreadable();
        Map<String, Object> fields = new java.util.LinkedHashMap<>();
        String text = String.join("\n", lines(base64)).replaceAll("[ \t]+", "");
        for (String field : ID_CARD_FIELDS) {
            int at = text.indexOf(field);
            if (at < 0) continue;
            int end = text.indexOf('\n', at) < 0 ? text.length() : text.indexOf('\n', at);
            for (String next : ID_CARD_FIELDS) {
                int other = text.indexOf(next, at + field.length());
                if (other >= 0 && other < end) end = other;
            }
            fields.put(field, Answers.mapOf("words", text.substring(at + field.length(), end)));
        }
        return Answers.mapOf("log_id", Answers.now(), "words_result_num", fields.size(), "words_result", fields);
    }

    static Map<String, Object> bankCard(String base64) {
        if (image(decode(base64)) == null) return unreadable();
        String text = String.join("\n", lines(base64));
        Matcher number = Pattern.compile("(\\d[\\d ]{11,22}\\d)").matcher(text);
        Matcher date = Pattern.compile("(\\d{2}/\\d{2,4})").matcher(text);
        String cardNumber = number.find() ? number.group(1) : "";
        return Answers.mapOf("log_id", Answers.now(), "result", Answers.mapOf(
                "bank_card_number", cardNumber, "valid_date", date.find() ? date.group(1) : "",
                "bank_card_type", cardNumber.isEmpty() ? 0 : 1, "bank_name", "", "holder_name", ""));
    }

    // ---- face effects: the picture redrawn (cartoon: flat colours; age: greyer and paler when older) ---

    /** Redrawn pictures by name, served at effects/NAME. */
    private static final Map<String, byte[]> EFFECTS = new java.util.concurrent.ConcurrentHashMap<>();

    /** The face API's answer: {Response: {ResultUrl, RequestId}}, or its Error for a picture it can't read. */
    static Map<String, Object> faceEffect(String base64, String ageInfos) throws java.io.IOException {
        String requestId = java.util.UUID.randomUUID().toString();
        BufferedImage img = image(decode(base64));
        if (img == null) {
            return Answers.mapOf("Response", Answers.mapOf("RequestId", requestId,
                    "Error", Answers.mapOf("Code", "FailedOperation.ImageDecodeFailed", "Message", "image decode failed")));
        }
        Matcher age = Pattern.compile("\"Age\"\\s*:\\s*(\\d+)").matcher(ageInfos == null ? "" : ageInfos);
        // share of grey and of white mixed in: none at 20, all grey at 100
        double old = age.find() ? Math.max(0, Math.min(1, (Integer.parseInt(age.group(1)) - 20) / 80.0)) : -1;
        BufferedImage out = new BufferedImage(img.getWidth(), img.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < img.getHeight(); y++) {
            for (int x = 0; x < img.getWidth(); x++) {
                int rgb = img.getRGB(x, y);
                int[] c = {(rgb >> 16) & 255, (rgb >> 8) & 255, rgb & 255};
                int grey = (int) (0.299 * c[0] + 0.587 * c[1] + 0.114 * c[2]);
                for (int i = 0; i < 3; i++) {
                    c[i] = old < 0 ? Math.min(255, c[i] / 64 * 64 + 32)
                            : (int) (c[i] + (grey - c[i]) * old + (255 - grey) * old * 0.3);
                }
                out.setRGB(x, y, (c[0] << 16) | (c[1] << 8) | c[2]);
            }
        }
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        ImageIO.write(out, "png", png);
        EFFECTS.put(requestId + ".png", png.toByteArray());
        return Answers.mapOf("Response", Answers.mapOf("RequestId", requestId,
                "ResultUrl", ReplacementServer.start() + "effects/" + requestId + ".png", "ResultImage", ""));
    }

    static Answers.Answer effectFile(String name) {
        byte[] png = EFFECTS.get(name);
        Answers.Answer answer = new Answers.Answer(png == null ? "face effect picture: none" : "face effect picture", null);
        answer.file = png == null ? new byte[0] : png;
        answer.fileType = "image/png";
        return answer;
    }
}
