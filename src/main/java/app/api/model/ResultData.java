/*
 * Response payload that adds an image result and a URL result to the inherited request identifier.
 * With no @SerializedName, Gson uses the field names ResultImage and ResultUrl as keys.
 */
package app.api.model;

public class ResultData extends BaseResponse {

    private String ResultImage;

    private String ResultUrl;

    public String getResultImage() {
        return ResultImage;
    }

    public String getResultUrl() {
        return ResultUrl;
    }

    public void setResultImage(String resultImage) {
        ResultImage = resultImage;
    }

    public void setResultUrl(String resultUrl) {
        ResultUrl = resultUrl;
    }



}
