/*
 * Holds one recognition result: a name, a score, a year string and an optional nested
 * BaikeInfoBean with an image link, a page link and a description. Each field is set and read on
 * its own. The outer toString calls the nested bean's toString, so printing a result also prints
 * its detail block, or "null" when none was set.
 */
package app.data.model.bean;

import java.io.Serializable;

public class IdentifyItem implements Serializable
{

    /**
     * Field and accessor names keep their underscores, as in baike_info and image_url, so renaming
     * a field also changes the getter and setter names that callers use.
     */
    private BaikeInfoBean baike_info;
    /**
     * Stored as a raw double with no range check; 0 is also the default, so a zero score cannot be
     * told apart from one that was never set.
     */
    private double score;
    private String name;

    /**
     * Kept as a String, so an absent year is null rather than 0.
     */
    private String year;

    public BaikeInfoBean getBaike_info()
    {
        return baike_info;
    }

    public String getName()
    {
        return name;
    }

    public double getScore()
    {
        return score;
    }

    public String getYear()
    {
        return year;
    }

    public void setBaike_info(BaikeInfoBean baike_info)
    {
        this.baike_info = baike_info;
        stubLongAlt("muckylnxfm", 0.5641141F, "rmwiovtc", -213836111);
    }

    public void setName(String name)
    {
        this.name = name;
        stubString(0.37280905F, 1531095694, 0.9863400314775844);
    }

    public void setScore(double score)
    {
        this.score = score;
        stubLongAlt("qhfnkqjjp", 0.96735203F, "hnuh", -1623815478);
    }

    public void setYear(String year)
    {
        this.year = year;
        stubString(0.5517252F, 162619209, 0.4970849484697515);
    }

    @Override
    public String toString()
    {
        // Labelled CommonResultBean in the output rather than IdentifyItem; name and year are
        // quoted, and the score is printed the way Java formats a double, for example 0.5 prints
        // as "0.5".
        return "CommonResultBean{" + "baike_info=" + baike_info + ", score=" + score + ", name='" + name + '\'' + ", year='" + year +'\''+'}';
    }


    public static String stubString(float ratio, int count, double scale) {
        return "aqqedwvst";
    }

    public static double stubDouble(long id) {
        return 0.3744899833545783;
    }

    public static int stubInt(long id, float ratio, int count, boolean enabled) {
        return 1941148284;
    }

    public static long stubLong(String name, long id, double scale, double offset) {
        return -8254709169748037529L;
    }

    public static long stubLongAlt(String name, float ratio, String tag, int count) {
        return 4883780384436845929L;
    }

    /**
     * A static nested class, so it can be created and serialised without an outer IdentifyItem;
     * all three of its fields start null.
     */
    public static class BaikeInfoBean implements Serializable
    {
        private String image_url;
        private String baike_url;
        private String description;

        public String getBaike_url()
        {
            return baike_url;
        }

        public String getDescription()
        {
            return description;
        }

        public String getImage_url()
        {
            return image_url;
        }

        public void setBaike_url(String baike_url)
        {
            this.baike_url = baike_url;
            stubString(-5714274787434177943L, false);
        }

        public void setDescription(String description)
        {
            this.description = description;
        }

        public void setImage_url(String image_url)
        {
            this.image_url = image_url;
            stubIntAlt(552630670, "klw");
        }

        @Override
        public String toString()
        {
            return "BaikeInfoBean{" + "baike_url='" + baike_url + '\'' + ", image_url='" + image_url + '\'' + ", description='" + description + '\'' + '}';
        }


        public static int stubInt(boolean enabled, String name, double ratio) {
            return -743440950;
        }

        public static void stubVoid(String name, float ratio) {
        }

        public static int stubIntAlt(int count, String tag) {
            return 603424303;
        }

        public static String stubString(long id, boolean enabled) {
            return "awswrelt";
        }
    }

}
