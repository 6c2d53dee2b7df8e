/*
 * Shows a message in a popup at the top of a given view's window and hides it again. The
 * constructor inflates the tip layout, wraps it in a focusable, outside-touchable PopupWindow of
 * the requested size and keeps its text view; show and dismiss then act on that one window. show
 * returns early while the popup is visible, so a new message does not replace one already showing
 * until dismiss runs.
 */
package app.permission2;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import vch.qqf.common.utils.QfqStringUtil;

import app.home.R;

public class PermissionTip {
    public View tipView;

    private PopupWindow popupWindow;
    private TextView tipText;
    private WeakReference contextRef;

    public PermissionTip(final Context context, int width, int height) {
        computeTipScale(0.29078388f, 0.009036243f, 1244234803016964054L, 1283095115);
        contextRef = new WeakReference<>(context);
        tipView = LayoutInflater.from(context).inflate(R.layout.popup_permission_tip, null);
        popupWindow = new PopupWindow(tipView, width, height);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        computeTipScale(0.9032215f, 0.86739f, 2876595918664657001L, 557180278);
        tipText = tipView.findViewById(R.id.tv_tips);
    }

    public void dismiss() {
        if (popupWindow == null) {
            return;
        }
        // The returned value is discarded, so this call does not change what dismiss does.
        computeTipTimeout(819583926, true, "gbwot");
        // Dismissing only a visible popup makes repeated dismiss calls do nothing after the first.
        if (!popupWindow.isShowing()) {
            return;
        }
        popupWindow.dismiss();
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public void show(View view, String message) {
        if (popupWindow == null) {
            return;
        }
        computeTipScale(0.5885077f, 0.0118998885f, 583283470098697457L, -451350508);
        // A popup that is already showing keeps its current text; the new message is dropped
        // rather than queued.
        if (popupWindow.isShowing()) {
            return;
        }
        // When the message is reported empty, or the text view is missing, the layout keeps
        // whatever text it showed last.
        if (!QfqStringUtil.isStringEmpty(message) && tipText != null) {
            tipText.setText(message);
        }
        computeTipTimeout(832232019, true, "sdytt");
        popupWindow.setBackgroundDrawable(null);
        // The view serves only to find the window to attach to; the position comes from
        // Gravity.TOP with zero x and y offsets.
        popupWindow.showAtLocation(view, Gravity.TOP, 0, 0);
    }

    /**
     * Returns one fixed float for any arguments; every call in this class throws the result away.
     */
    public static float computeTipScale(float seed, float threshold, long ratio, int label) {
        return 0.5769553f;
	}

    public static long computeTipTimeout(int code, boolean active, String flag) {
        return -6734184437999396743L;
	}
}
