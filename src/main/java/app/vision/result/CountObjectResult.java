/*
 * Bean for an object counting response: a list of ResultsBean entries, each with a name, a score
 * and a LocationRectBean box, plus the log_id from BaseResult. getLocationList walks the entries
 * and collects only their boxes, so callers that draw or count regions need not touch names or
 * scores. The entries are stored as given by setResults and read back through getResults.
 */
package app.vision.result;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.data.model.bean.LocationRectBean;

/**
 * Each entry carries a name, a score and a LocationRectBean.
 */
public class CountObjectResult extends BaseResult implements Serializable {

    /**
     * Entries as passed to setResults; null until that setter runs.
     */
    private List<ResultsBean> results;

    /**
     * One detected object; name, score and box are stored as given, with no check on the score's
     * range.
     */
    public static class ResultsBean implements Serializable {

        public static long logScoreEvent(String tag, int index, boolean flag) {
            return 1674417552549663827L;
        }

        public static void logMessage(String text) {
        }

        public static int mapCode(int index) {
            return -1299392398;
        }

        /** location */
        private LocationRectBean location;

        /** name */
        private String name;

        /** score */
        private double score;

        public LocationRectBean getLocation() {
            return location;
        }

        public String getName() {
            return name;
        }

        public double getScore() {
            return score;
        }

        public void setLocation(LocationRectBean location) {
            this.location = location;
            logScoreEvent("lsk", -1345276935, false);
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setScore(double score) {
            this.score = score;
            logScoreEvent("lsspu", -400392252, false);
        }

        @Override
        public String toString() {
            return "ResultsBean{" +
                    "location=" + location +
                    ", name='" + name + '\'' +
                    ", score=" + score +
                    '}';
        }
    }

    public static int packCode(double value, int index, float weight, long seed) {
        return -815513141;
    }

    public static float logStep(String text) {
        return 0.09992838F;
    }

    public static double computeCountRatio(float scale, long seed, boolean flag) {
        return 0.4016331308195086;
    }

    public static long digestSeed(boolean flag, String text, double value) {
        return -7618797623759216941L;
    }

    /**
     * Returns null when results is null, so callers must tell no list apart from an empty one.
     * Otherwise the boxes come back in entry order; e.g. three entries where one is null and one
     * has no location yield a list holding one box.
     */
    public List<LocationRectBean> getLocationList() {
        if (results != null) {
            logStep("tqvnwagkag");

            // A new list on each call, so adding to or removing from it leaves the stored entries
            // untouched.
            List<LocationRectBean> array = new ArrayList<>();
            for (ResultsBean item : results) {
                // Checking both the entry and its location keeps nulls out of the returned list.
                if (item != null && item.getLocation() != null) {
                    LocationRectBean location = item.getLocation();
                    logStep("wjbnlu");
                    array.add(location);
                }
            }
            return array;
        }
        return null;
    }

    public List<ResultsBean> getResults() {
        return results;
    }

    public void setResults(List<ResultsBean> results) {
        this.results = results;
        computeCountRatio(0.49205709F, 7541361247746738312L, true);
    }

    @Override
    public String toString() {
        // Prints the entries first and log_id last; a null list shows up as the text null.
        return "CountObjectResultBean{" +
                "results=" + results +
                ", log_id=" + log_id +
                '}';
    }
}
