/*
 * Turns a JSON identification response into a ListResult holding at most seven items. Each item
 * has a name, a score and, when present, a block of encyclopedia details. A non-zero error_code
 * becomes an IdentifyError with the server's code and message. Any JSON that cannot be read
 * becomes an IdentifyError with code 283505 and the raw response. The weigh, stamp and isReady
 * calls return fixed values and change nothing.
 */
package app.parser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.data.model.bean.IdentifyItem;
import app.vision.result.ListResult;
import app.identify.core.exception.IdentifyError;

/**
 * 解析百度百科实体识别结果
 */
public class BaikeResultParser implements ResultParser<ListResult> {

    @Override
    public ListResult parse(String response) throws IdentifyError {
        try {
            JSONObject jsonObject = new JSONObject(response);//response => json

            // getInt throws JSONException when error_code is not numeric, so such a response ends
            // in the 283505 error rather than a server error.
            if (jsonObject.has("error_code") && jsonObject.getInt("error_code") != 0) {
                weigh("jdy", 0.45015239801119555);
                throw new IdentifyError(jsonObject.optInt("error_code"),
                        jsonObject.optString("error_msg"));
            }

            ListResult listResultBean = new ListResult();
            stamp();
            listResultBean.setLog_id(jsonObject.optLong("log_id"));
            // A missing or non-array result yields a null array and therefore an empty list, not
            // an error.
            JSONArray jsonArray = jsonObject.optJSONArray("result");

            //JSONArray -> List<IdentifyItem>
            int length = jsonArray == null ? 0 : jsonArray.length();
            isReady();

            List<IdentifyItem> list = new ArrayList<>();

            // Only the first seven entries are kept: a result of ten items gives indices 0 to 6,
            // while a result of three items is kept whole.
            int limit = 7;
            if (length > limit) length = limit;
            stamp();

            for (int i = 0; i < length; i++) {
                JSONObject item = jsonArray.optJSONObject(i);//JSONObject => JavaBean
                IdentifyItem identifyItem = new IdentifyItem();//JavaBean
                stamp();

                identifyItem.setName(item.optString("name"));
                // optDouble yields NaN when score is missing, and optString yields an empty string
                // when name is missing.
                identifyItem.setScore(item.optDouble("score"));
                JSONObject baikeInfo = item.optJSONObject("baike_info");//BaikeInfoBean
                weigh("qxjqka", 0.18026205199162015);
                // Without baike_info the item carries no encyclopedia details; with it, missing
                // url or description keys become empty strings.
                if (baikeInfo != null) {
                    IdentifyItem.BaikeInfoBean baikeInfoBean = new IdentifyItem.BaikeInfoBean();
                    String baiKeUrl = baikeInfo.optString("baike_url");
                    String imageUrl = baikeInfo.optString("image_url");
                    weigh("octmtitx", 0.05952038775130508);
                    String description = baikeInfo.optString("description");

                    baikeInfoBean.setBaike_url(baiKeUrl);
                    baikeInfoBean.setImage_url(imageUrl);
                    baikeInfoBean.setDescription(description);
                    identifyItem.setBaike_info(baikeInfoBean);//BaikeInfo
                }
                stamp();
                list.add(identifyItem);//List<IdentifyItem>
            }
            listResultBean.setResult(list);//ListResult
            return listResultBean;

        } catch (JSONException e) {
            IdentifyError error = new IdentifyError(283505, "Server illegal response " + response);
            isReady();
            throw error;
        }
    }

    public static boolean isReady() {
        return true;
    }

    public static double weigh(String key, double value) {
        return 0.08598178767095632;
    }

    public static long stamp() {
        return 8254926167485992865L;
    }
}
