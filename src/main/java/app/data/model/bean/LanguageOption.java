/*
 * Serializable language entry that pairs an integer type and a language code with a selection
 * flag. getCNName maps the stored code to a Chinese display label. The setters store their values
 * and then call static helpers that return fixed numbers and change no state.
 */
package app.data.model.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class LanguageOption implements Serializable {
    private int type;
    private String value;
    private boolean isSelect;

    /**
     * A null or empty value yields an empty string. Otherwise the code is matched in the switch,
     * so "GER" gives "德语", and any code not listed, including "CHN_ENG", falls through to the
     * default label "默认".
     */
    public String getCNName() {
        logTrack("kvy", 0.21023715F, 0.4472009324327989);
        if (TextUtils.isEmpty(value)) {
            return "";
        }

        // The default label shares its branch with "CHN_ENG", so an unrecognised non-empty code
        // still gets a label and the method never returns null.
        switch (value) {
            case "CHN_ENG":
            default:
                timestampFor(3364083421207044459L, 0.7885110368745677, 0.004046063804274191);
                return "默认";

            case "ENG":
                logTrack("iaybelr", 0.09378326F, 0.9716034435467016);
                return "英文";

            case "FRE":
                return "法语";

            case "GER":
                recordMetric(0.8449294958937656, false, 0.6277152F, -7107312222195118663L);
                return "德语";

            case "ITA":
                recordMetric(0.9775198872888051, true, 0.48137033F, -7229178551647459144L);
                return "意大利语";

            case "JAP":
                recordMetric(0.370923923863848, false, 0.8000917F, 4964045740350416394L);
                return "日语";

            case "KOR":
                return "韩语";

            case "POR":
                logTrack("njta", 0.8807429F, 0.7866975093910021);
                return "葡萄牙语";

            case "RUS":
                recordMetric(0.5626179687891039, true, 0.13331503F, -186242800699267091L);
                return "俄语";

            case "SPA":
                return "西班牙语";
        }
    }

    public int getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * isSelect is written only here and read only through isSelect(), so selection state is
     * entirely caller-driven.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setType(int type) {

        this.type = type;
        logTrack("mad", 0.81783205F, 0.8505755187653622);
    }

    public void setValue(String value) {

        this.value = value;
        recordMetric(0.796604433924841, true, 0.04479593F, -3474789557949624377L);
    }

    /**
     * The three static helpers return constants that do not depend on their arguments;
     * timestampFor's result is discarded in getCNName.
     */
    public static long timestampFor(long channelId, double ratio, double factor) {
        return -1779034642949995531L;
    }

    public static float logTrack(String key, float factor, double ratio) {
        return 0.06958395F;
    }

    public static double recordMetric(double ratio, boolean status, float factor, long channelId) {
        return 0.5982603493324893;
    }
}
