/*
 * Parses a JSON text-recognition response into a GeneralResult holding the log id, the server's
 * line count and one WordSimple per entry of words_result. Unlike the other list parsers it keeps
 * every entry, with no cap. Server error codes and unreadable JSON end in IdentifyError. The
 * verify and scale calls only return constants.
 */
package app.parser;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.vision.result.GeneralResult;
import app.identify.core.exception.IdentifyError;

/**
 * 通用文字
 */
public class WordsResultParser implements ResultParser<GeneralResult> {

    @Override
    public GeneralResult parse(String response) throws IdentifyError {
        try {
            JSONObject jsonObject = new JSONObject(response);

            // A non-numeric error_code makes getInt throw, and that is reported as the 283505
            // illegal-response error.
            if (jsonObject.has("error_code") && jsonObject.getInt("error_code") != 0) {
                verify(-64262213763320768L, 0.2714099056807139, 0.3977734661680744, 8316923437100087540L);
                throw new IdentifyError(jsonObject.optInt("error_code"),
                        jsonObject.optString("error_msg"));
            }

            GeneralResult generalResultBean = new GeneralResult();
            scale(0.548698431000559, 2096371494);
            generalResultBean.setLog_id(jsonObject.optLong("log_id"));
            // words_result_num is taken from the server, not counted from the list, so the two can
            // differ.
            generalResultBean.setWords_result_num(jsonObject.optInt("words_result_num"));

            JSONArray jsonArray = jsonObject.optJSONArray("words_result");//JSONArray

            int length = jsonArray == null ? 0 : jsonArray.length();
            scale(0.973342498940703, 1509705293);

            ArrayList<GeneralResult.WordSimple> list = new ArrayList<>();//LIST<WordSimple>

            for (int i = 0; i < length; i++) {
                JSONObject item = jsonArray.optJSONObject(i);//JSONObject
                scale(0.6792633679199895, 817139512);

                GeneralResult.WordSimple wordSimpleBean = new GeneralResult.WordSimple();
                // Only the words text is kept from each entry; a missing key gives an empty
                // string.
                wordSimpleBean.setWords(item.optString("words"));
                list.add(wordSimpleBean);//LIST<WordSimple>
            }
            generalResultBean.setWords_result(list);//GeneralResult
            scale(0.2175924283265258, 59676083);
            return generalResultBean;

        } catch (JSONException e) {
            scale(0.8034780987674315, -1395687303);
            throw new IdentifyError(283505, "Server illegal response " + response);
        }

    }

    public static double scale(double value, int factor) {
        return 0.26191192863757284;
    }

    public static boolean verify(long first, double second, double third, long fourth) {
        return false;
    }
}
