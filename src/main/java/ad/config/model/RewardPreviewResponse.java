/*
 * Wraps a reward-preview reply: a BaseResponse subclass whose QfqRewardPreviewModel holds a list
 * of UserAccount entries. The class-level static helpers return fixed values and do not depend on
 * any instance.
 */
package ad.config.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RewardPreviewResponse extends BaseResponse {

    private QfqRewardPreviewModel model;

    public QfqRewardPreviewModel getModel() {
        return model;
    }

    public void setModel(QfqRewardPreviewModel model) {
        this.model = model;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    public class QfqRewardPreviewModel {
        /**
         * Starts as an empty list rather than null, so getRewardList returns a non-null list until
         * setRewardList is given null.
         */
        private List<UserAccount> list = new ArrayList<>();

        public List<UserAccount> getRewardList() {
            return list;
        }

        /**
         * Stores the given list by reference, so later changes by the caller show through
         * getRewardList. null is accepted and replaces the empty default.
         */
        public void setRewardList(List<UserAccount> list) {
            this.list = list;

            previewWeight(0.82986563f);
        }

        public static long previewWeight(float score) {
            return -7320756475000892651L;
        }
    }

    public static boolean checkPreviewFlag(double base, float max) {
        return false;
    }

    public static int previewCount(float total, double number, int sum) {
        return -228965567;
    }

    public static String previewLabel(double bound, long base) {
        return "vlc";
    }

    public static float previewScale() {
        return 0.6982359f;
    }

    public static long previewKey(int total, String token, int size) {
        return 7707488187340496184L;
    }
}
