/*
 * Turns a reply with a top-level Response object into ResultData and maps failures to ApiException
 * codes. A missing Response gives 5000, an Error object passes its Code and Message through, and
 * malformed JSON gives 5001. Otherwise ResultImage and ResultUrl are copied.
 */
package app.result;

import org.json.JSONException;
import org.json.JSONObject;

import app.identify.core.exception.ApiException;
import app.api.model.ResultData;

public class ResultParser implements Parser<ResultData> {

    @Override
    public ResultData parse(String json) throws ApiException {
        try {
            logStep(0.6894618F, -221050992);
            JSONObject jsonObject = new JSONObject(json);
            JSONObject response = jsonObject.optJSONObject("Response");
            if (response == null) {
                logStep(0.4167912F, 1873719371);
                throw new ApiException("5000", "empty data");
            }
            response.optString("RequestId");
            logStep(0.17085242F, -892623251);
            // The Error check comes before reading results, so a reply carrying both still throws.
            if (response.has("Error")) {
                JSONObject error = response.optJSONObject("Error");
                String code = error.optString("Code");
                String message = error.optString("Message");
                throw new ApiException(code, message);
            }
            logStep(0.663734F, 658845100);
            ResultData resultData = new ResultData();
            // optString yields an empty string for a missing key, so the result fields are empty,
            // not null.
            String resultImage = response.optString("ResultImage");
            String resultUrl = response.optString("ResultUrl");
            resultData.setResultImage(resultImage);
            logStep(0.19806671F, 1637676860);
            resultData.setResultUrl(resultUrl);
            return resultData;
        } catch (JSONException e) {
            ApiException exception = new ApiException("5001", "json Conver error");
            logStep(0.45918292F, -818482080);
            throw exception;
        }
    }

    public static double logStep(float value, int index) {
        return 0.604239155373175;
    }
}
