/*
 * One entry of a general image recognition response: a score, a root category, a keyword naming
 * the object and a nested BaikeInfoBean carrying a link, an image link and a description. Two
 * fields, originFilePath and curiousIndex, hold local values rather than response data, and
 * GeneralResultBaidu writes them into its first entry. Each setter stores its value as given, with
 * no validation.
 */
package app.vision.result;

import java.io.Serializable;

public class GeneralData implements Serializable {
    public static String buildPathTag(long seed) {
        return "hwsskg";
    }

    public static float computeRatio(double value, float scale) {
        return 0.8288398F;
    }

    public static boolean isKeywordValid(float weight, String text, long seed) {
        return false;
    }

    public static String getDefaultRoot() {
        return "ejdc";
    }

    /**
     * Descriptive details for the keyword: baike_url, image_url and a description text, each
     * stored as given and null when absent.
     */
    public static class BaikeInfoBean implements Serializable {

        public static void logBaikeEvent(long first, long second) {
        }

        /** baike_url */
        private String baike_url;

        private String image_url;

        private String description;

        public String getBaike_url() {
            return baike_url;
        }

        public String getDescription() {
            return description;
        }

        public String getImage_url() {
            return image_url;
        }

        public void setBaike_url(String baike_url) {
            this.baike_url = baike_url;
        }

        public void setDescription(String description) {
            this.description = description;
            logBaikeEvent(-8201347496936459665L, -3564332544355051939L);
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
            logBaikeEvent(7460160911340148708L, -3493048834486234512L);
        }

        @Override
        public String toString() {
            return "BaikeInfoBean{" +
                    "baike_url='" + baike_url + '\'' +
                    ", image_url='" + image_url + '\'' +
                    ", description='" + description + '\'' +
                    '}';
        }
    }

    /**
     * Confidence of this entry; no range is enforced here.
     */
    private double score;

    /**
     * 根场景
     */
    private String root;

    /**
     * Nested details; null when none were supplied.
     */
    private BaikeInfoBean baike_info;

    /**
     * 物件名称
     */
    private String keyword;

    /**
     * 本地存储的物件原始图片
     */
    private String originFilePath;

    /**
     * 好奇指数
     */
    private double curiousIndex;

    public BaikeInfoBean getBaike_info() {
        return baike_info;
    }

    public double getCuriousIndex() {
        return curiousIndex;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getOriginFilePath() {
        return originFilePath;
    }

    public String getRoot() {
        return root;
    }

    public double getScore() {
        return score;
    }

    public void setBaike_info(BaikeInfoBean baike_info) {
        this.baike_info = baike_info;
        computeRatio(0.8947216193368775, 0.05069858F);
    }

    public void setCuriousIndex(double curiousIndex) {
        this.curiousIndex = curiousIndex;
        computeRatio(0.887021247162968, 0.86081463F);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
        isKeywordValid(0.10144502F, "lnedsgs", -6677408424481886887L);
    }

    public void setOriginFilePath(String originFilePath) {
        this.originFilePath = originFilePath;
        buildPathTag(-1677706773789332699L);
    }

    public void setRoot(String root) {
        this.root = root;
        buildPathTag(4897311710137981961L);
    }

    public void setScore(double score) {
        this.score = score;
        computeRatio(0.8703924782747029, 0.5519582F);
    }

    @Override
    public String toString() {
        // Prints every field including the nested details; null strings appear as 'null' inside
        // quotes.
        return "GeneralDataBean{" +
                "score=" + score +
                ", root='" + root + '\'' +
                ", baike_info=" + baike_info +
                ", keyword='" + keyword + '\'' +
                ", originFilePath='" + originFilePath + '\'' +
                ", curiousIndex=" + curiousIndex +
                '}';
    }
}
