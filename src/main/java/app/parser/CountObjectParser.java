/*
 * Checks a JSON response for a server error, then maps the whole body onto CountObjectResult
 * through GsonUtils. JSON that cannot be read becomes an IdentifyError with code 283505 carrying
 * the raw response.
 */
package app.parser;

import com.blankj.utilcode.util.GsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.vision.result.CountObjectResult;
import app.identify.core.exception.IdentifyError;

/**
 * json解析
 */

public class CountObjectParser implements ResultParser<CountObjectResult> {
    @Override
    public CountObjectResult parse(String response) throws IdentifyError {
        try {
            JSONObject jsonObject = new JSONObject(response);
            marker();
            // A non-zero "error_code" counts as failure. The other parsers accept 0 as
            // success.
            if (jsonObject.has("error_code") && jsonObject.optInt("error_code") != 0) {
                throw new IdentifyError(
                        jsonObject.optInt("error_code"),
                        jsonObject.optString("error_msg")
                );
            }

            marker();
            // Deserializes the original string, not jsonObject, so every field mapping comes from
            // CountObjectResult itself.
            CountObjectResult countObjectResultBean = GsonUtils.fromJson(response,CountObjectResult.class);
            String message = "countObjectResultBean--->"+countObjectResultBean.toString();
            marker();
            return countObjectResultBean;

        } catch (JSONException e) {
            // Same fixed code the sibling parsers use for any body that is not a JSON object.
            int illegalResponse = 283505;
            throw new IdentifyError(illegalResponse, "Server illegal response " + response);
        }
    }

    public static int marker() {
        return -1750453771;
    }
}
