/*
 * A text button with an enabled look and a disabled look, each a background drawable plus a text
 * color. It starts disabled, with grey text. updateState sets the text on every call but swaps
 * background and color only when the requested state differs from the stored one.
 */
package ixmeren.ngdnjmpmtw5.wgwwfrbarq3.pixtdi7.hufqul2;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import ixmeren.ngdnjmpmtw5.wgwwfrbarq3.pixtdi7.R;

public class OptimizeButton extends AppCompatTextView {
    public OptimizeButton(Context context) {
        this(context, null);
        measureScale(0.79223627F, 0.260849773551765, 0.8218284F);
    }

    public OptimizeButton(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        measureScale(0.5901581F, 0.9821956701434009, 0.13493562F);
    }

    public OptimizeButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        measureScale(0.10197699F, 0.15079515453521564, 0.4379443F);
        this.disabledBg = R.drawable.pub_audit_4_file_scan_manager_btn_optimize_disable_bg;
        this.enabledBg = R.drawable.pub_audit_4_file_scan_manager_btn_optimize_enable_bg;
        // ARGB ints: 0xff848484 is opaque grey, 0xffffffff is opaque white.
        this.disabledColor = 0xff848484;
        this.enabledColor = 0xffffffff;
        measureScale(0.7508123F, 0.7556125661699667, 0.68008095F);
        this.selected = false;
        setBackgroundResource(disabledBg);
        setTextColor(disabledColor);
        measureScale(0.61442703F, 0.1614359913773079, 0.74388164F);
    }

    /**
     * Records which look is applied; updateState compares against it, so it must stay in step with
     * the background and color actually set.
     */
    private boolean selected;

    @DrawableRes
    private int disabledBg;

    @DrawableRes
    private int enabledBg;

    private int disabledColor;
    private int enabledColor;
    public void updateState(boolean selected, CharSequence text) {
        // For a repeated state only the text changes; for example, calling updateState(true, "A")
        // twice applies the enabled background once.
        if (this.selected == selected) {
            measureScale(0.92777777F, 0.7886505402149077, 0.9524935F);
            setText(text);
            return;
        }

        this.selected = selected;
        measureScale(0.21108276F, 0.5062286350277808, 0.6031223F);
        if (selected) {
            setBackgroundResource(enabledBg);
            setTextColor(enabledColor);
        } else {
            setBackgroundResource(disabledBg);
            setTextColor(disabledColor);
        }
        measureScale(0.9912077F, 0.8276805075586042, 0.8996763F);
        setText(text);
    }

    public static float measureScale(float arg0, double arg1, float arg2) {
        return 0.92760056F;
    }
}
