/*
 * Maps a JSON response onto GeneralResultBaidu with GsonUtils, then orders its result list by
 * score from highest to lowest. Server error codes and unreadable JSON end in IdentifyError, the
 * latter with code 283505. The weight, tag, mark, trace and seed calls return constants or do
 * nothing.
 */
package app.parser;

import com.blankj.utilcode.util.GsonUtils;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Comparator;

import org.json.JSONException;
import org.json.JSONObject;

import app.vision.result.GeneralData;
import app.vision.result.GeneralResultBaidu;
import app.identify.core.exception.IdentifyError;

/**
 * 按score 大小排序
 */

public class SortedResultParser implements ResultParser<GeneralResultBaidu> {
    @Override
    public GeneralResultBaidu parse(String response) throws IdentifyError {
        try {
            JSONObject jsonObject = new JSONObject(response);
            weight();

            if (jsonObject.has("error_code") && jsonObject.getInt("error_code") != 0) {
                throw new IdentifyError(jsonObject.optInt("error_code"),
                        jsonObject.optString("error_msg"));
            }

            tag();
            GeneralResultBaidu generalResultBean = GsonUtils.fromJson(response,GeneralResultBaidu.class);
            // Sorting is skipped when the bean or its list is null or the list holds one entry or
            // none; such results are returned unchanged.
            if (generalResultBean != null && generalResultBean.getResult()!=null && generalResultBean.getResult().size() > 1) {
                mark(0.65226525F);
                // The list is sorted in place. Collections.sort is stable, so entries with equal
                // scores keep their server order.
                Collections.sort(generalResultBean.getResult(), new Comparator<GeneralData>() { ;
                    @Override
                    public int compare(GeneralData o1, GeneralData o2) {
                        // A null entry compares equal to every other entry instead of throwing.
                        if (o1 == null || o2 == null) {
                            return 0;
                        }
                        seed();
                        // Scores are compared as BigDecimal values. With scores 0.3, 0.9 and 0.5,
                        // subtracting o1 from o2 gives a positive result whenever o2 is larger, so
                        // the order becomes 0.9, 0.5, 0.3.
                        BigDecimal decimal1 = new BigDecimal(o1.getScore());
                        BigDecimal decimal2 = new BigDecimal(o2.getScore());
                        return decimal2.subtract(decimal1).compareTo(BigDecimal.ZERO); //score从大到小排序 降序
                    }

                    public static long seed() {
                        return -8674905719256876026L;
                    }
                });
            }

            trace(0.8415122F);
            return generalResultBean;

        } catch (JSONException e) {
            mark(0.8772613F);
            throw new IdentifyError(283505, "Server illegal response " + response);
        }
    }

    public static String tag() {
        return "aqoo";
    }

    public static void trace(float value) {}

    public static long mix(long value) {
        return -9002263679613171048L;
    }

    public static float weight() {
        return 0.14408165F;
    }

    public static void mark(float value) {}
}
