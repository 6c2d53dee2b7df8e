/*
 * Bean for a text recognition response: the log_id from BaseResult, a count words_result_num and a
 * list of WordSimple lines, each wrapping one recognized string. Count and list are set
 * separately, so the count is whatever value was supplied rather than the size of the list.
 */
package app.vision.result;

import java.io.Serializable;
import java.util.List;

public class GeneralResult extends BaseResult implements Serializable {

    private int words_result_num;

    /**
     * Recognized lines in the order passed to setWords_result; null until that setter runs.
     */
    private List<WordSimple> words_result;

    public List<WordSimple> getWords_result() {
        return words_result;
    }

    public int getWords_result_num() {
        return words_result_num;
    }

    public void setWords_result(List<WordSimple> words_result) {
        this.words_result = words_result;
    }

    public void setWords_result_num(int words_result_num) {
        this.words_result_num = words_result_num;
        recordWords(0.79018337F, 0.5748443F, 0.16099435352842995);
    }

    @Override
    public String toString() {
        // Prints log_id from the base class before the count and the list, with each WordSimple in
        // its own braces.
        return "GeneralResultBean{" +
                "log_id=" + log_id +
                ", words_result_num=" + words_result_num +
                ", words_result=" + words_result +
                '}';
    }

    public static boolean isWithinLimit(double first, double second, boolean flag) {
        return true;
    }

    public static void recordWords(float first, float second, double value) {
    }

    /**
     * One recognized text line; words holds the text exactly as set and may be null.
     */
    public static class WordSimple implements Serializable {

        public static long hashWord(long first, long second, float weight) {
            return -2602534068662518164L;
        }

        public static long pickSeed(boolean flag, long seed) {
            return 3288058066249292921L;
        }

        public static long mixSeed(long seed, float weight) {
            return -4816332620940883181L;
        }

        public static float computeWordWeight() {
            return 0.73738825F;
        }

        public static String formatWord(boolean flag, String text, double first, double second) {
            return "ctcsieaj";
        }

        /** words */
        private String words;

        @Override
        public String toString() {
            return "WordSimple{" +
                    "words='" + words + '\'' +
                    '}';
        }

        public void setWords(String words) {
            this.words = words;
            computeWordWeight();
        }

        public String getWords() {
            return words;
        }
    }

    public static void resetWords() {
    }

    public static String buildWordTag(float weight, boolean flag) {
        return "leoj";
    }
}
