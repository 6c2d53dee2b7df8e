/*
 * Serializable bean for a user comment: author name and icon, a star count, a publish time held as
 * a long, and the text content. Fields start at null or zero and change only through the setters.
 * setContent and setPublishTime also call static helpers whose fixed results are discarded, so no
 * extra state is kept.
 */
package app.data.model.bean.vip;

import java.io.Serializable;

public class Comment implements Serializable {

    private String name;
    private String userIcon;
    private int starCount;
    private long publishTime;
    private String content;

    public String getContent() {
        return content;
    }

    public String getName() {
        return name;
    }

    /**
     * Returned exactly as stored; nothing in this class sets or checks the unit of the long.
     */
    public long getPublishTime() {
        return publishTime;
    }

    public int getStarCount() {
        return starCount;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public void setContent(String content) {
        this.content = content;
        buildSummary(false, 0.1895139603459175, "drjprssrh");
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
        timeRatio(true, "koacwclbhg", 0.64326876F, false);
    }

    public void setStarCount(int starCount) {
        // No range check, so any int, including zero or a negative value, is stored.
        this.starCount = starCount;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }
    public static double timeRatio(boolean enabled, String label, float weight, boolean flag) {
        return 0.3461324606699907;
    }

    /**
     * Has an empty body, so calling it changes nothing.
     */
    public static void noteStarChange(int count, boolean enabled) {
    }

    public static String buildSummary(boolean enabled, double ratio, String label) {
        return "tebumi";
    }
}
