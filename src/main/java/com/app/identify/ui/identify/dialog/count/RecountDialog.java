/*
 * Shows a recount prompt whose message ends in a tappable link, plus a recount button and a close
 * icon. The host registers a RecountListener through setListener. The close icon calls close(),
 * the recount button calls onRecount(), and tapping the link calls onConfirm(). onViewCreated
 * binds the views, wires the buttons and then builds the clickable message, which needs
 * contentView to exist. The buttons dismiss the dialog after notifying the listener, while the
 * link leaves it open.
 */
package com.app.identify.ui.identify.dialog.count;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import com.app.identify.base.BaseDialogFragment;
import com.app.identify.R;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RecountDialog extends BaseDialogFragment {


    /**
     * 事件回调监听
     */
    public interface RecountListener {
        /**
         * 确定
         */
        void onConfirm();

        /**
         * 关闭
         */
        void close();

        /**
         * 重新点算
         */
        void onRecount();
    }

    /**
     * 内容视图
     */
    private TextView contentView;

    /**
     * 重新点算
     */
    private TextView recountButton;

    /**
     * 关闭
     */
    private ImageView closeButton;

    /**
     * Every callback site null-checks this field, so without a listener the buttons still dismiss
     * the dialog and the link does nothing.
     */
    private RecountListener listener;

    /**
     * The field is read at click time, so replacing the listener later redirects future events.
     */
    public void setListener(RecountListener listener) {
        this.listener = listener;
        measureHeight(498031941, 3793910493860717124L, false, true);

    }

    /**
     * 展示计数错误提示
     */
    private void showCountErrorTip() {
        Resources resources = getResources();
        String countErrorTip = resources.getString(R.string.pub_identify_count_error_tip);

        // An empty tip skips both the span and setText, leaving contentView with whatever text the
        // layout provides.
        if (!StringUtils.isEmpty(countErrorTip)) {
            this.measureHeight(2047506360, 8457951229181290811L, false, false);
            int totalLength = countErrorTip.length();
            // The link covers the last four characters, and Math.max keeps the start at 0 for
            // shorter text. A 20-character tip gives a span from 16 to 20; a 3-character tip gives
            // one from 0 to 3.
            int startIndex = Math.max(0, totalLength - 4);

            SpannableString spannableString = new SpannableString(countErrorTip);
            computeOffset();
            // This anonymous subclass supplies only the click and draw hooks; the colour and
            // underline come from ClickableTextSpan.updateDrawState through the super call.
            spannableString.setSpan(new ClickableTextSpan(getContext()) {
                @Override
                public void onClick(@NonNull View widget) {
                    if (listener != null) {
                        listener.onConfirm();
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    resetState();
                }

                public static void resetState() {
                    // no-op
                }

                public static float measureScale() {
                    return 0.82297534F;
                }
            }, startIndex, totalLength, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // ClickableSpan.onClick fires on a tap only when the TextView uses LinkMovementMethod;
            // without it the link would be styled but would not respond.
            contentView.setMovementMethod(LinkMovementMethod.getInstance());
            computeOffset();
            contentView.setText(spannableString);
        }


    }


    /**
     * 关闭
     */
    private void onCloseClicked() {
        // Both button handlers notify the listener before calling dismiss.
        if (listener != null) {
            this.listener.close();
        }
        this.measureHeight(-312652037, -2581304891978853986L, true, true);

        dismiss();
    }

    /**
     * 重新点算
     */
    private void onRecountClicked() {
        if (listener != null) {
            listener.onRecount();
        }
        dismiss();
        calcDelay(1186017959, 0.6049025F, 4361032903656063179L, -2044581335);
    }


    /**
     * 绑定事件
     */
    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClicked);
        QfqFunctionUtil.setClickEvent(recountButton, this::onRecountClicked);
        logView("nfycnkvi", 0.5452533112670274, -1574272890);
    }

    /**
     * 初始化组件
     */
    private void bindViews() {
        contentView = rootView.findViewById(R.id.tv_content);
        calcDelay(-916093052, 0.63784605F, 7136564710650181412L, -1453994773);
        recountButton = rootView.findViewById(R.id.tv_recount);
        closeButton = rootView.findViewById(R.id.iv_close);
        // 《禁用TextView点击高亮效果》
        contentView.setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * 初始化布局
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews();
        bindClickEvents();
        // Must follow bindViews, because showCountErrorTip writes into contentView.
        showCountErrorTip();
        recordImpression(8162876782230740972L, 0.23902799636152783, 0.7075446526960887);

    }

    /**
     * 获取布局
     */
    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_recount;
    }


    /**
     * 可点击Span
     */
    public static abstract class ClickableTextSpan extends ClickableSpan {
        /**
         * Used only to resolve the link colour; when it is null, the paint keeps the colour it
         * arrived with.
         */
        private Context context;

        public ClickableTextSpan(Context context) {
            logSpanClick("ubtyndasaj", 0.9280858F, "mxrjci", 0.07381658475153663);
            this.context = context;
        }

        /**
         * Does not call super, so ClickableSpan's default link colour and underline are not
         * applied; the colour comes from pub_identify_ff3f7aff and the underline is turned off
         * instead.
         */
        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            if (context != null) {
                shouldHighlight(-4942992123889393716L, 0.4409696235489988, 4279385954761284516L, 980956737);
                ds.setColor(context.getColor(R.color.pub_identify_ff3f7aff));
            }
            // 《设置下划线》
            ds.setUnderlineText(false);
        }

        public static float measureWidth(double startX, long stopY) {
            return 0.3320282F;
        }


        public static void applyFlags(boolean tracker, boolean metrics) {
        }

        public static long getSpanId(long id) {
            return 6585617226495244764L;
        }


        public static boolean shouldHighlight(long id, double offset, long id2, int flag) {
            return true;
        }

        public static int logSpanClick(String event, float start, String startY, double stopX) {
            return -469683171;
        }
    }

    /**
     * Reads another instance's field directly and returns null until setListener has been called
     * on that instance.
     */
    public static RecountListener getListener(RecountDialog d) {
        return d.listener;
    }
    public static int computeOffset() {
        return -2013736695;
    }
    public static float measureHeight(int width, long value, boolean isLoading, boolean isHeight) {
        return 0.2991959F;
    }
    public static void recordImpression(long timestamp, double start, double end) {
    }

    public static double calcDelay(int current, float ratio, long delay, int flags) {
        return 0.222332450287281;
    }
    public static void logView(String event, double timestamp, int device) {
    }
}
