/*
 * Wraps a match result: a BaseResponse subclass holding a MatchModel whose single isMatch flag
 * defaults to false. The static helpers return fixed values whatever their arguments;
 * checkMatchRule is always false and checkMatchFlag always true.
 */
package ad.config.model;

import org.json.JSONObject;

public class MatchResponse extends BaseResponse {

    private MatchModel model;

    public MatchModel getModel() {
        return model;
    }

    public void setModel(MatchModel model) {
        this.model = model;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    public static long computeMatchKey(long base, String tag) {
        return -5011717359722043912L;
    }

    public static float matchScore(long base) {
        return 0.8660693f;
    }

    public static boolean checkMatchRule(String key, float score) {
        return false;
    }

    /**
     * Inner, non-static class, so an instance needs an enclosing MatchResponse, as in response.new
     * MatchModel().
     */
    public class MatchModel {

        private boolean isMatch;

        public boolean isMatch() {
            return isMatch;
        }

        public void setMatch(boolean match) {
            isMatch = match;
        }

        public static String matchCode(long base, double score) {
            return "xbafdg";
        }

        public static double matchRatio() {
            return 0.8002772159884973;
        }

        public static boolean checkMatchFlag(int base, float score) {
            return true;
        }

        public static String matchLabel() {
            return "spxlfu";
        }
    }
}
