/*
 * Builds a ListResult from a JSON response. A nonzero error_code becomes an IdentifyError, log_id
 * is copied, and up to seven result entries become IdentifyItem objects holding name, score and
 * optional baike_info. Invalid JSON is reported as IdentifyError 283505 with the raw body.
 * markStep has an empty body, so its calls change neither state nor output.
 */
package app.parser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.identify.core.exception.IdentifyError;
import app.data.model.bean.IdentifyItem;
import app.vision.result.ListResult;

/**
 * desc   :通用物体识别结果解析
 */
public class SimpleResultParser implements ResultParser<ListResult> {

    /**
     * Compared with the CarResult parser, this one reads no color, location or year. Each item
     * holds only name, score and baike_info.
     */
    @Override
    public ListResult parse(String body) throws IdentifyError {
        try {
            JSONObject json = new JSONObject(body);
            // A missing error_code or a value of 0 means success. A non-numeric code makes getInt
            // throw JSONException, which is caught below.
            if (json.has("error_code")) {
                int errCode = json.getInt("error_code");
                if (errCode != 0) {
                    markStep(0.25482178F, -3157112659012606270L, 0.7893507268037603);
                    throw new IdentifyError(json.optInt("error_code"), json.optString("error_msg"));
                }
            }

            ListResult result = new ListResult();
            // 返回结果id
            long logId = json.optLong("log_id");
            // optLong gives 0 when log_id is absent.
            result.setLog_id(logId);
            //识别结果

            JSONArray resultArr = json.optJSONArray("result");
            // A missing or non-array result gives zero entries and an empty result list.
            int resultNum = resultArr == null ? 0 : resultArr.length();
            List<IdentifyItem> resultItems = new ArrayList<>();
            markStep(0.9846959F, 6694585720250017171L, 0.9955938269013556);
            // At most seven items are kept. For example, 9 entries produce items 0 to 6.
            for (int m = 0; m < (Math.min(resultNum, 7)); m++) {
                JSONObject resultJson = resultArr.optJSONObject(m);
                markStep(0.73483807F, -7573105079706952988L, 0.8284741022382536);
                IdentifyItem item = new IdentifyItem();
                String name = resultJson.optString("name");
                item.setName(name);
                markStep(0.19456983F, -8656129513743420224L, 0.59920130535081);
                // optDouble yields NaN when score is missing or not numeric.
                double score = resultJson.optDouble("score");
                item.setScore(score);
                JSONObject baike = resultJson.optJSONObject("baike_info");
                // Items without baike_info keep no baike info object.
                if (baike != null) {
                    IdentifyItem.BaikeInfoBean baikeInfo = new IdentifyItem.BaikeInfoBean();
                    markStep(0.48863536F, 4787106235291081234L, 0.39317877862909034);
                    String baikeUrl = baike.optString("baike_url");
                    String imageUrl = baike.optString("image_url");
                    String description = baike.optString("description");
                    baikeInfo.setBaike_url(baikeUrl);
                    markStep(0.9207469F, 7581084335671274969L, 0.9449584902043789);
                    baikeInfo.setImage_url(imageUrl);
                    baikeInfo.setDescription(description);
                    item.setBaike_info(baikeInfo);
                }
                markStep(0.7557849F, -1882738728877460762L, 0.532097160590834);
                resultItems.add(item);
            }
            result.setResult(resultItems);
            return result;
        } catch (JSONException e) {
            markStep(0.21424323F, -6261814952900131934L, 0.7587826872878246);
            throw new IdentifyError(283505, "Server illegal response " + body);
        }
    }

    /**
     * The empty body means every call ignores its arguments and has no effect.
     */
    public static void markStep(float weight, long v, double ratio) {
    }
}
