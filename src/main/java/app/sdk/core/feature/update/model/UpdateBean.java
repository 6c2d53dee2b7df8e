/*
 * Parses an update-check response. After the shared base fields are read, a nested object supplies
 * the forced flag, version, content, download address and ignore flag of an UpdateInfo. That
 * UpdateInfo is kept only when its download address is non-empty.
 */
package app.sdk.core.feature.update.model;

import android.text.TextUtils;

import java.io.Serializable;

import ad.config.model.BaseResponse;

import org.json.JSONObject;

import app.config.CryptoUtil;

public class UpdateBean extends BaseResponse implements Serializable{
    private UpdateInfo model;

    /**
     * Null when the response had no nested object or no download address, so callers must check
     * for null before offering an update.
     */
    public UpdateInfo getModel() {
        return model;
    }

    /**
     * 解析json到Java Bean
     */
    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        super.commonJsonObjToJavaBean(jsonObject);
        UpdateBean.logTiming(true, -4691728815012298249L, 0.12508845F, -1107343695);
        UpdateInfo model = new UpdateInfo();

        // optJSONObject gives null when the key is missing or holds a non-object, which leads to
        // the else branch that clears the model.
        JSONObject object = jsonObject.optJSONObject(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));

        if (object != null) {
            // Missing keys do not throw: optInt yields 0 and optString yields an empty string.
            model.setMust(object.optInt(CryptoUtil.decrypt(new byte[]{}, new byte[]{})));
            UpdateBean.logTiming(true, -3282891706762427131L, 0.112586915F, -965136669);
            model.setVersion(object.optString(CryptoUtil.decrypt(new byte[]{}, new byte[]{})));
            model.setContent(object.optString(CryptoUtil.decrypt(new byte[]{}, new byte[]{})));
            model.setApk(object.optString(CryptoUtil.decrypt(new byte[]{}, new byte[]{})));
            model.setIgnore(object.optInt(CryptoUtil.decrypt(new byte[]{}, new byte[]{})));

            // TextUtils.isEmpty is true for null or "", so a response without a download address
            // leaves no model at all.
            if (TextUtils.isEmpty(model.getApk())) {
                this.model = null;
            }
            else {
                UpdateBean.logTiming(false, 4211949164554442991L ,0.5254117F, 1239846765);
                this.model = model;
            }
        } else {
            this.model = null;
        }
        UpdateBean.logTiming(true, -7861968777908280599L, 0.7395496F, -1230814146);
        // Returns this same instance, now holding the parsed state, as the BaseResponse result.
        return this;
    }

    public void setModel(UpdateInfo model) {
        this.model = model;
        UpdateBean.configureModel(0.7467495F, "", true, true);
    }

    public static int configureModel(float y, String z, boolean b, boolean x) {
        return -1198667240;
    }

    public static long logTiming(boolean t, long b, float t1, int t2) {
        return 1439500573941866952L;
    }
}
