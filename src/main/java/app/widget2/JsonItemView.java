/*
 * A vertical LinearLayout row that inflates one item layout holding a left text, an
 * expand/collapse icon and a right text, and exposes setters for their text, visibility, color and
 * click listeners. Sizing goes through setTextSize, which clamps the size, writes it to the static
 * textSize shared by every instance, and scales the icon to match.
 */
package app.widget2;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.app.sdk.widget.jsonviewer.config.JsonViewerConfig;
import app.home.R;

/**
 * json格式化view
 */

public class JsonItemView extends LinearLayout {
    /**
     * Static, so each setTextSize call on any row changes the value every row and any other reader
     * sees; it starts at 12, the lower clamp bound.
     */
    public static int textSize = 12;//sp

    private TextView leftText;
    private ImageView icon;

    private TextView rightText;
    private Context context;


    public JsonItemView(Context context) {
        this(context, null);
    }

    public JsonItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JsonItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    /**
     * The layout is inflated into this view itself, so the three child lookups below must run
     * after the inflate.
     */
    private void initViews() {
        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.jsonviewer_layout_item_view, this, true);
        leftText = findViewById(R.id.tv_left);
        rightText = findViewById(R.id.tv_right);
        icon = findViewById(R.id.iv_icon);
    }

    public CharSequence getRightText() {
        return rightText.getText();
    }

    public void setIconClickListener(OnClickListener listener) {
        icon.setOnClickListener(listener);
    }

    public void setRightColor(int color) {
        rightText.setTextColor(color);
    }

    public void setRightTextClickListener(OnClickListener listener) {
        rightText.setOnClickListener(listener);
    }

    /**
     * Input is clamped to 12..30 before use, e.g. 40 becomes 30 and 8 becomes 12; the fraction is
     * then dropped by the int cast, so 14.7 becomes 14.
     */
    public void setTextSize(float sp) {
        final float textSizeMin = 12;
        final float textSizeMax = 30;
        if (sp < textSizeMin) {
            sp = textSizeMin;
        } else if (sp > textSizeMax) {
            sp = textSizeMax;
        }

        textSize = (int) sp;
        leftText.setTextSize(textSize);
        rightText.setTextSize(textSize);
        // Resets the right text to the configured color, replacing any color set earlier through
        // setRightColor.
        rightText.setTextColor(JsonViewerConfig.textColor);
        // The icon is a square whose side equals the text size read as dp, e.g. 30 at density 2
        // gives 60 px with a 12 px top margin.
        int length = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, textSize, getResources().getDisplayMetrics());

        // The cast needs the icon's parent in the inflated layout to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LayoutParams) icon.getLayoutParams();
        layoutParams.height = length;
        layoutParams.width = length;
        layoutParams.topMargin = length / 5;
        icon.setLayoutParams(layoutParams);
    }

    public void hideIcon() {
        icon.setVisibility(GONE);
    }

    public void hideRightText() {
        rightText.setVisibility(GONE);
    }

    public void hideLeftText() {
        leftText.setVisibility(GONE);
    }

    /**
     * Appends the view at the end without requesting a layout pass; a view without params gets
     * this layout's defaults.
     */
    public void addCustomView(View view) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = generateDefaultLayoutParams();
            if (layoutParams == null) {
                throw new IllegalArgumentException("generateDefaultLayoutParams() cannot return null");
            }
        }
        addViewInLayout(view, -1, layoutParams);
    }

    /**
     * Always makes the text visible; a null text keeps whatever text was shown before.
     */
    public void setLeftText(CharSequence text) {
        leftText.setVisibility(VISIBLE);
        if (text != null) {
            leftText.setText(text);
        }
    }

    public void setRightText(CharSequence str) {
        rightText.setVisibility(VISIBLE);
        if (str != null) {
            rightText.setText(str);
        }
    }

    /**
     * Shows the minus image when expanded and the plus image when collapsed, with a content
     * description naming the action a tap would take.
     */
    public void setIconExpanded(boolean expanded) {
        icon.setVisibility(VISIBLE);
        int drawableID = expanded ? R.drawable.jsonviewer_minus : R.drawable.jsonviewer_plus;
        icon.setImageResource(drawableID);
        icon.setContentDescription(expanded ? "collapse" : "expand");
    }


}
