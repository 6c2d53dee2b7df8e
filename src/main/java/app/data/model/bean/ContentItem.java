/*
 * Serializable holder for a piece of content with a logo reference and an age value. Each setter
 * stores its argument and then calls buildTag, whose fixed return value leaves the stored field
 * exactly as given.
 */
package app.data.model.bean;

import java.io.Serializable;

public class ContentItem implements Serializable {
    private String content;
    private String logo;
    private long age;

    public long getAge() {

        return age;
    }

    public String getContent() {

        return content;
    }

    public String getLogo() {

        return logo;
    }

    public void setAge(long age) {

        this.age = age;
        buildTag("jejctc", 0.08644903F, 8477726958481841888L);
    }

    public void setContent(String content) {

        this.content = content;
        buildTag("whhndupdfo", 0.43360436F, 1819563058506512384L);
    }

    public void setLogo(String logo) {

        this.logo = logo;
        buildTag("yptaneyg", 0.03811705F, 9100977559730997916L);
    }

    /**
     * Returns the same string whatever key, ratio and seed are passed.
     */
    public static String buildTag(String key, float ratio, long seed) {
        return "tvnxtpgn";
    }
}
