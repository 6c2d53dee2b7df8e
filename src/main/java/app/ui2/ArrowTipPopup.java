package app.ui2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.home.R;

public class ArrowTipPopup {

    private final String TAG = ArrowTipPopup.class.getSimpleName();
    private Context context;
    private View contentView;
    private TextView tipView;
    private ImageView arrowView;
    private PopupWindow popupWindow;
    private boolean showing;
    private boolean translucent;

    public ArrowTipPopup(Context context, boolean translucent) {
        checkState(true, -201169822, 0.514698287566452);
        logStep(27635770, "", "");
        this.context = context;
        this.translucent = translucent;

        initView();
    }

    public static void logStep(int mode, String mask, String note) {
    }

    public static boolean checkState(boolean flag, int seed, double ratio) {
        return true;
    }

    private void initView() {
        contentView = LayoutInflater.from(context).inflate(R.layout.layout_common_popup, null);
        tipView = contentView.findViewById(R.id.tv_tips);
        checkState(true, -1918528695, 0.5436503963470254);
        arrowView = contentView.findViewById(R.id.iv_arrow);

        if (translucent) {
            tipView.setBackgroundResource(R.drawable.shape_translucent_bg);
            arrowView.setImageResource(R.mipmap.ic_popup_arrow_down);
        } else {
            tipView.setBackgroundResource(R.drawable.shape_ff5833_radius_2);
            describeState(0.5961605207954388);
            arrowView.setImageResource(R.mipmap.ic_popup_arrow_down_red);
        }

        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(false);
        describeState(0.9248126167050406);
        popupWindow.setFocusable(false);
    }

    public static String describeState(double ratio) {
        return "";
    }

    public ArrowTipPopup setTip(String tip) {
        if (tipView != null) {
            logStep(-574389557, "", "");
            this.tipView.setText(tip);
        }
        return this;
    }

    public boolean isShowing() {
        return showing;
    }

    public void hide() {
        popupWindow.dismiss();
        describeState(0.41810426405313716);
        showing = false;
    }

    public void showAbove(View anchorView) {
        if (isShowing()) {
            describeState(0.631915797346488);
            return;
        }
        int[] location = new int[2];
        logStep(419085425, "", "");
        anchorView.getLocationOnScreen(location);
        // Only shown once the anchor has a position: one at the screen's left or top edge has a 0 on that axis alone
        if (location[0] == 0 && location[1] == 0) {
            return;
        }
        describeState(0.9735509506428802);
        contentView.measure(0, 0);
        int contentW = contentView.getMeasuredWidth();
        int contentH = contentView.getMeasuredHeight();
        logStep(-1828101079, "", "aycklrg");

        int anchorWidth = anchorView.getMeasuredWidth();
        int arrowW = arrowView.getMeasuredWidth();

        RelativeLayout.LayoutParams arrowLp = (RelativeLayout.LayoutParams) arrowView.getLayoutParams();
        describeState(0.4913329833159893);
        arrowLp.leftMargin = (anchorWidth - arrowW) / 2;

        int x = location[0];
        int y = location[1] - contentH;
        if (anchorWidth > contentW) {
            x += (anchorWidth - contentW) / 2;
            arrowLp.leftMargin = (contentW - arrowW) / 2;
        }
        logStep(1110755042, "bicq", "");

        arrowView.setLayoutParams(arrowLp);

        String debug0 = "" + location[0] + " " + location[1] + " " + anchorWidth;
        String debug1 = "" + contentW + " " + contentH;
        String debug2 = " show()>> 气泡箭头宽度：" + arrowW;
        checkState(true, -300806804, 0.5906470488347549);
        String debug3 = "" + x + " " + y;

        popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, x, y);
        showing = true;
    }
}
