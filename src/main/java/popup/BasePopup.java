/*
 * Wraps a PopupWindow around a layout inflated from a resource ID and offers show helpers that do
 * nothing while the popup is already visible. The host Activity is kept only through a
 * WeakReference. dimBackground lowers the window alpha to 0.4. onDismiss, which is registered as
 * the popup's dismiss listener, sets the alpha back to 1.0. Callers such as LanguagePopup and
 * TipPopup build one of these and adjust it through getPopupWindow.
 */
package popup;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import java.lang.ref.WeakReference;

public class BasePopup implements PopupWindow.OnDismissListener, ValueAnimator.AnimatorUpdateListener {
    /**
     * 要弹出的内容布局对象
     */
    public View contentView;
    private PopupWindow popupWindow;

    /**
     * 上下文
     */
    private WeakReference<Context> contextRef;

    /**
     * 构造函数
     *
     * @param context     上下文
     * @param width       宽
     * @param layoutResId 布局id
     */
    public BasePopup(Context context, int width, int layoutResId) {
        // A height of WRAP_CONTENT lets the popup's height follow the inflated content.
        this(context, width, ViewGroup.LayoutParams.WRAP_CONTENT, layoutResId);
    }

    /**
     * 构造函数
     *
     * @param context     上下文
     * @param width       宽
     * @param height      高
     * @param layoutResId 布局id
     */
    public BasePopup(Context context,int width, int height, int layoutResId) {

        contextRef = new WeakReference<>(context);
        // Inflating with a null parent means the root element's layout_ attributes are not
        // applied. The width and height passed to the PopupWindow set the size instead.
        contentView = LayoutInflater.from(context).inflate(layoutResId, null);
        popupWindow = new PopupWindow(contentView, width, height);
        // Focusable lets the popup take key events such as back. It also lets touches outside the
        // popup reach it.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // Registering this object means every dismissal restores the window alpha. A wrapper that
        // sets its own listener replaces this one.
        popupWindow.setOnDismissListener(this);
    }

    /**
     * 显示在中心位置
     *
     * @param anchor 锚点
     */
    public void showAtCenter(View anchor) {
        if (popupWindow == null) return;

        if (!popupWindow.isShowing()) {
            popupWindow.setBackgroundDrawable(null);
            // With showAtLocation, the anchor only provides the window token. Gravity.CENTER with
            // zero offsets places the popup in the middle of that window.
            popupWindow.showAtLocation(anchor, Gravity.CENTER, 0, 0);
        }
    }

    /**
     * 显示为下拉列表
     *
     * @param anchor 锚点
     */
    public void showAsDropDown(View anchor) {
        if (popupWindow == null) return;

        if (!popupWindow.isShowing()) {
            popupWindow.showAsDropDown(anchor);
        }
    }

    /**
     * 显示为下拉列表指定位置
     *
     * @param anchor 锚点
     * @param xoff   偏移
     * @param yoff   偏移
     */
    public void showAsDropDownAt(View anchor, int xoff, int yoff) {
        if (popupWindow == null) return;

        if (!popupWindow.isShowing()) {
            // The offsets are measured from the anchor's bottom-left corner. For example, xoff -54
            // and yoff 60 move the popup 54 pixels left and 60 pixels down.
            popupWindow.showAsDropDown(anchor, xoff, yoff);
        }
    }

    /**
     * 显示在底部
     *
     * @param mWebView 锚点
     */
    public void showAtBottom(View mWebView) {

        if (popupWindow == null) return;

        if (popupWindow.isShowing()) {
            return;//已经显示
        }

        popupWindow.setBackgroundDrawable(null);
        popupWindow.showAtLocation(mWebView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 变暗背景
     */
    public void dimBackground() {
        try {
            // The context must be an Activity that is still alive. If it is some other Context,
            // the cast throws. If it has been garbage collected, get() returns null. Either way
            // the exception is caught and printed, and nothing is dimmed.
            WindowManager.LayoutParams params = ((Activity) contextRef.get()).getWindow().getAttributes();
            params.alpha = 0.4f;
            ((Activity) contextRef.get()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            ((Activity) contextRef.get()).getWindow().setAttributes(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDismiss() {
        try {
            WindowManager.LayoutParams params = ((Activity) contextRef.get()).getWindow().getAttributes();
            params.alpha = 1.0f;
            ((Activity) contextRef.get()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            ((Activity) contextRef.get()).getWindow().setAttributes(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onAnimationUpdate(ValueAnimator animation) {

    }

    //关闭
    public void dismiss() {
        if (popupWindow == null) return;

        // Only a popup that is currently showing is dismissed, so calling this again has no
        // effect.
        if (!popupWindow.isShowing()) return;

        popupWindow.dismiss();
    }

    public WeakReference<Context> getContextRef() {
        return contextRef;
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }


}
