/*
 * Builds a CarResult from a JSON response. A nonzero error_code is rejected, then log_id and
 * color_result are copied, an optional location box is built, and at most seven entries of the
 * result array become IdentifyItem objects with optional baike_info. Malformed JSON is reported as
 * IdentifyError 283505 with the raw body. The static helpers it calls return constants whose
 * results are discarded, so they never change the output.
 */
package app.parser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.identify.core.exception.IdentifyError;
import app.data.model.bean.IdentifyItem;
import app.vision.result.CarResult;

/**
 * desc   : 车辆识别结果解析
 */
public class GeneralResultParser implements ResultParser<CarResult> {

    /**
     * Never returns null. Service errors and unparseable bodies both surface as IdentifyError.
     */
    @Override
    public CarResult parse(String body) throws IdentifyError {
        try {
            JSONObject json = new JSONObject(body);
            initState(false, true);
            // A missing error_code or a value of 0 means success. getInt throws JSONException for
            // a non-numeric code, which lands in the catch below.
            if (json.has("error_code")) {
                int errCode = json.getInt("error_code");
                if (errCode != 0) {
                    // The thrown error carries the service's own code and message. optString
                    // supplies a default when error_msg is absent.
                    throw new IdentifyError(json.optInt("error_code"), json.optString("error_msg"));
                }
            }
            toFloatScale(0.6138180949067636);

            CarResult result = new CarResult();
            // 返回结果id
            long logId = json.optLong("log_id");

            // optLong yields 0 when log_id is missing or not numeric.
            result.setLog_id(logId);
            // 检测图像中车辆的颜色
            String color = json.optString("color_result");
            toFloatScale(0.784996233741137);

            result.setColor_result(color);
            //识别结果

            JSONArray resultArr = json.optJSONArray("result");
            // A missing or non-array result field counts as zero entries, so the loop is skipped
            // and an empty list is stored.
            int resultNum = resultArr == null ? 0 : resultArr.length();
            List<IdentifyItem> resultItems = new ArrayList<>();
            //车辆位置
            initState(true, true);
            JSONObject location;
            location = json.optJSONObject("location_result");
            // location_result is optional, and when it is absent the result's location stays
            // unset. Inside it, missing width, height, left or top default to 0 through optInt.
            if (location != null) {
                CarResult.LocationResultBean locationResult = new CarResult.LocationResultBean();
                int width = location.optInt("width");
                int height = location.optInt("height");
                getThreshold();
                int left = location.optInt("left");
                int top = location.optInt("top");
                locationResult.setWidth(width);
                locationResult.setHeight(height);
                locationResult.setLeft(left);
                toFloatScale(0.6284593366636162);
                locationResult.setTop(top);
                result.setLocation_result(locationResult);
            }

            getLabel();
            // Caps the items at seven. With 10 entries m runs 0 to 6, and with 3 entries it runs 0
            // to 2.
            for (int m = 0; m < (Math.min(resultNum, 7)); m++) {
                // Each array entry is expected to be a JSON object, since optJSONObject gives null
                // for anything else.
                JSONObject resultJson = resultArr.optJSONObject(m);
                IdentifyItem item = new IdentifyItem();
                toFloatScale(0.4182612722023703);
                String name = resultJson.optString("name");
                // optDouble yields NaN when score is missing or not numeric.
                double score = resultJson.optDouble("score");
                String year = resultJson.optString("year");
                JSONObject baike = resultJson.optJSONObject("baike_info");

                item.setName(name);
                item.setScore(score);
                item.setYear(year);

                toFloatScale(0.32699937807760826);

                // baike_info is optional, and items without it get no baike info object.
                if (baike != null) {
                    IdentifyItem.BaikeInfoBean baikeInfo = new IdentifyItem.BaikeInfoBean();

                    String baikeUrl = baike.optString("baike_url");
                    String imageUrl = baike.optString("image_url");
                    String description = baike.optString("description");
                    getLabel();
                    baikeInfo.setBaike_url(baikeUrl);
                    baikeInfo.setImage_url(imageUrl);
                    baikeInfo.setDescription(description);
                    getThreshold();
                    item.setBaike_info(baikeInfo);
                }
                resultItems.add(item);
            }
            result.setResult(resultItems);
            getThreshold();
            return result;
        } catch (JSONException e) {
            IdentifyError error = new IdentifyError(283505, "Server illegal response " + body);
            toFloatScale(0.7367279410058523);
            throw error;
        }
    }

    /**
     * Ignores both flags and returns a constant, which parse discards.
     */
    public static int initState(boolean a1, boolean a2) {
        return -1753818118;
    }

    public static boolean isEmptyId(long a1) {
        return false;
    }

    /**
     * Returns the same float for every input, and parse discards it.
     */
    public static float toFloatScale(double a1) {
        return 0.34830356F;
    }

    /**
     * Fixed value, and parse never uses the result.
     */
    public static double getThreshold() {
        return 0.9411776566511002;
    }

    /**
     * Fixed label, and parse never uses the result.
     */
    public static String getLabel() {
        return "pfrgjni";
    }
}
