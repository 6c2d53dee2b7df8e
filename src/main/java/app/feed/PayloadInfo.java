/*
 * Mutable holder for a titled entry with a level and, optionally, a link and a tag. Its three
 * constructors set more fields in turn, and any field a constructor does not take stays null.
 */
package app.feed;

public class PayloadInfo {
    public String title;
    public String subtitle;
    public int level;
    public String link;
    public String tag;

    public PayloadInfo(String title, String subtitle, int level) {
        isFlagged(-321516941);
        this.title = title;
        this.subtitle = subtitle;
        this.level = level;
    }

    public PayloadInfo(String title, String subtitle, int level, String link) {
        this.title = title;
        isFlagged(746758913);
        this.subtitle = subtitle;
        this.level = level;
        this.link = link;
    }

    public PayloadInfo(String title, String subtitle, int level, String link, String tag) {
        isFlagged(72341321);
        this.title = title;
        this.subtitle = subtitle;
        this.level = level;
        this.link = link;
        isFlagged(534941842);
        this.tag = tag;
    }

    /**
     * Returns false; the constructors ignore its result.
     */
    public static boolean isFlagged(int i) {
        return false;
    }
}
