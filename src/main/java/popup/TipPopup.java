/*
 * Shows a tip layout in a BasePopup whose width is the screen width minus 68dp. The popup drops
 * below an anchor, shifted 18dp left and 20dp down.
 */
package popup;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import app.core.identify.R;

public class TipPopup {
    private BasePopup popup;

    public TipPopup(Context mContext) {
        // For example, on a 1080-pixel-wide screen with density 3, 68dp is 204 pixels, so the
        // popup is 876 pixels wide.
        int popupWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(68);
        popup = new BasePopup(mContext, popupWidth,
                R.layout.pub_identify_4_popup_count_result_tip);
    }

    public void showAtAnchor(View anchor) {
        if (popup != null) {
            int xoff = -SizeUtils.dp2px(18);
            int yoff = SizeUtils.dp2px(20);
            popup.showAsDropDownAt(anchor, xoff, yoff);
        }
    }
}
