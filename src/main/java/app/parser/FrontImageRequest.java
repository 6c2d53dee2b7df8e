package app.parser;

import org.json.JSONException;
import org.json.JSONObject;

import app.identify.core.exception.IdentifyError;
import app.vision.result.IdCardInfo;

/**
 * Parses the ID-card OCR answer: {"words_result": {field: {"words": text}}, "words_result_num": n}.
 */
public class FrontImageRequest implements ResultParser<IdCardInfo> {

    // the OCR answer's field names for the front side
    private static final String NAME = "\u59d3\u540d";
    private static final String GENDER = "\u6027\u522b";
    private static final String ETHNIC = "\u6c11\u65cf";
    private static final String BIRTHDAY = "\u51fa\u751f";
    private static final String ADDRESS = "\u4f4f\u5740";
    private static final String ID_NUMBER = "\u516c\u6c11\u8eab\u4efd\u53f7\u7801";

    /** The side is not read: the answer is parsed by the front's field names. */
    public FrontImageRequest(String side) {
    }

    @Override
    public IdCardInfo parse(String body) throws IdentifyError {
        try {
            JSONObject json = new JSONObject(body);
            if (json.optInt("error_code", 0) != 0) {
                throw new IdentifyError(json.optInt("error_code"), json.optString("error_msg"));
            }
            IdCardInfo info = new IdCardInfo();
            info.setWordsResultNumber(json.optInt("words_result_num"));
            JSONObject words = json.optJSONObject("words_result");
            if (words != null) {
                info.setName(words(words, NAME));
                info.setGender(words(words, GENDER));
                info.setEthnic(words(words, ETHNIC));
                info.setBirthday(words(words, BIRTHDAY));
                info.setAddress(words(words, ADDRESS));
                info.setIdNumber(words(words, ID_NUMBER));
            }
            return info;
        } catch (JSONException e) {
            throw new IdentifyError(283505, "Server illegal response " + body);
        }
    }

    private static String words(JSONObject result, String field) {
        JSONObject item = result.optJSONObject(field);
        return item == null ? "" : item.optString("words");
    }
}
