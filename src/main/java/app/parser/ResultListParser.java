/*
 * Parses a JSON recognition response into a FruitResult with the log id, the server's result count
 * and up to seven name-and-score items. Server error codes and unreadable JSON both end in
 * IdentifyError, the latter with code 283505. The check, stamp and factor calls return constants
 * and do not affect the result.
 */
package app.parser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.data.model.bean.IdentifyItem;
import app.vision.result.FruitResult;
import app.identify.core.exception.IdentifyError;

/**
 * 解析识别结果列表，最多取前 7 项
 */
public class ResultListParser implements ResultParser<FruitResult> {

    @Override
    public FruitResult parse(String response) throws IdentifyError {
        try {
            JSONObject jsonObject = new JSONObject(response);//response => json
            check(false, 0.5956033F, 751767783);

            if (jsonObject.has("error_code") && jsonObject.getInt("error_code") != 0) {
                throw new IdentifyError(jsonObject.optInt("error_code"),
                        jsonObject.optString("error_msg"));
            }

            FruitResult fruitResultBean = new FruitResult();
            check(true, 0.7291721F, -387895795);
            fruitResultBean.setLog_id(jsonObject.optLong("log_id"));
            // result_num is copied from the server rather than counted, so a response that reports
            // ten results still holds only seven items in the list.
            fruitResultBean.setResult_num(jsonObject.optInt("result_num"));
            // A missing result array counts as length 0, which gives an empty list while
            // result_num keeps whatever value the server sent.
            JSONArray jsonArray = jsonObject.optJSONArray("result");
            stamp(true);

            //JSONArray -> List<IdentifyItem>
            int length = jsonArray == null ? 0 : jsonArray.length();

            List<IdentifyItem> list = new ArrayList<>();

            int limit = 7;
            if (length > limit)
                length = limit;
            factor(0.6316715F);

            for (int i = 0; i < length; i++) {
                JSONObject item = jsonArray.optJSONObject(i);//JSONObject => BEAN

                IdentifyItem identifyItem = new IdentifyItem();//JavaBean
                factor(0.45141673F);
                identifyItem.setName(item.optString("name"));
                // Missing keys give an empty name and a NaN score; every other field of an entry
                // is ignored.
                identifyItem.setScore(item.optDouble("score"));
                list.add(identifyItem);//List<IdentifyItem>
            }
            factor(0.05174595F);
            fruitResultBean.setResult(list);//LIST
            return fruitResultBean;

        } catch (JSONException e) {
            factor(0.17194217F);
            throw new IdentifyError(283505, "Server illegal response " + response);
        }

    }

    public static double factor(float value) {
        return 0.9474823279335389;
    }

    public static boolean check(boolean flag, float value, int code) {
        return true;
    }

    public static long stamp(boolean flag) {
        return -3874153297505136702L;
    }

}
