package app.ads4;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * What a shown ad view looked like on screen (size, position, visibility), collected into its report.
 */
public final class AdViewHelper {
    private AdViewHelper() {
    }

    public static Map<String, Object> getViewData(View view, String platform) {
        Map<String, Object> data = new HashMap<>();
        data.put("platform", platform);
        if (view == null) {
            return data;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        data.put("width", view.getWidth());
        data.put("height", view.getHeight());
        data.put("x", location[0]);
        data.put("y", location[1]);
        data.put("shown", view.isShown());
        return data;
    }
}
