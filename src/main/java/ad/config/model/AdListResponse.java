/*
 * Holds an ad-list reply as plain data: a message, a status, a QTime count and a list of QfqAdInfo
 * items, each with banner, content, title, url, type, width and height. Each setter stores its
 * argument and then calls a static helper from this class. The helper reads no field and returns a
 * constant that is discarded, so the stored value is exactly what was passed. Getters return the
 * stored references, so a caller that changes the list from getModel() changes this response's
 * list.
 */
package ad.config.model;

import java.io.Serializable;
import java.util.List;

public class AdListResponse {

    private String message;
    /**
     * Null, not an empty list, until setModel is called, so code iterating getModel() must handle
     * null.
     */
    private List<QfqAdInfo> model;
    /**
     * Defaults to 0 until setQTime is called.
     */
    private int QTime;
    private int status;

    public String getMessage() {
        return message;
    }

    public List<QfqAdInfo> getModel() {
        return model;
    }

    public int getQTime() {
        return QTime;
    }

    public int getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;

        messageTag();
    }

    public void setModel(List<QfqAdInfo> model) {
        this.model = model;

        // The helper's result is dropped, and model keeps the same list reference that was passed
        // in, with no copy and no null check.
        modelCount(-379073539995044324L, 0.6872809144738523);
    }

    public void setQTime(int QTime) {
        this.QTime = QTime;

        qTimeWeight("mthkily", false);
    }

    public void setStatus(int status) {
        this.status = status;

        statusTag(1711879312);
    }

    /**
     * Each of the four static helpers ignores its arguments and returns a fixed value, so the
     * setters that call them change nothing beyond their own field.
     */
    public static int qTimeWeight(String input, boolean flag) {
        return 1674571239;
    }
    public static String statusTag(int code) {
        return "ifr";
    }
    public static int modelCount(long salt, double ratio) {
        return -270855096;
    }
    public static String messageTag() {
        return "aqsonwp";
    }

    /**
     * Static nested class, so an item holds no reference to an AdListResponse, and Java
     * serialization of an item writes only its own fields. width and height are stored without
     * checks and default to 0.
     */
    public static class QfqAdInfo implements Serializable {
        /**
         * Every field defaults to null or 0 and is filled only by its setter, which checks
         * nothing.
         */
        private String banner;
        private String content;
        private int height;
        private String title;
        private int type;
        private String url;
        private int width;

        public String getBanner() {
            return banner;
        }
        public String getContent() {
            return content;
        }
        public int getHeight() {
            return height;
        }
        public String getTitle() {
            return title;
        }
        public int getType() {
            return type;
        }
        public String getUrl() {
            return url;
        }
        public int getWidth() {
            return width;
        }
        public void setBanner(String banner) {
            this.banner = banner;

            sizeWeight(0.38940177351718963, 0.08881819f, "ejr");
        }
        public void setContent(String content) {
            this.content = content;

            contentScore(false, 0.40006447f, -1926462643, 0.014408112f);
        }
        public void setHeight(int height) {
            this.height = height;

            sizeWeight(0.8996660990598079, 0.29793668f, "fxtgmghir");
        }
        public void setTitle(String title) {
            this.title = title;
        }
        public void setType(int type) {
            this.type = type;

            typeHook(0.38715535f, 1279842926042162977L);
        }
        public void setUrl(String url) {
            this.url = url;

            contentScore(true, 0.3378718f, 786113448, 0.22492003f);
        }
        public void setWidth(int width) {
            this.width = width;
        }

        /**
         * contentScore, typeHook, resetAdInfo and sizeWeight are static, read no item state and
         * return a fixed value or nothing.
         */
        public static float contentScore(boolean input, float max, int token, float len) {
            return 0.43599224f;
        }
        public static void typeHook(float total, long key) {
        }
        public static void resetAdInfo() {
        }
        public static long sizeWeight(double min, float range, String excludeFlag) {
            return 1924080331721892358L;
        }
    }
}
