/*
 * A row with a title and a check icon whose checked state starts false and flips on each accepted
 * tap. Its layout comes from the android:layout attribute or a default, and the title can come
 * from android:text. A tap on the icon goes through a 300 ms throttle helper, then notifyChecked
 * toggles the state, swaps the icon image and reports the new value to the single stored listener.
 * Until the first toggle, the icon shows whatever image the layout declares, because only toggle
 * sets it.
 */
package ixmeren.ngdnjmpmtw5.wgwwfrbarq3.pixtdi7.hufqul2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ixmeren.ngdnjmpmtw5.wgwwfrbarq3.pixtdi7.R;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CheckAllView extends LinearLayout {

    public CheckAllView(@NonNull Context context) {
        this(context, null);
        computeValue(0.8439153383960102, "cwimivu");
    }

    public CheckAllView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        computeValue(0.6628378553842256, "hukkrlbdta");
    }

    public CheckAllView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CheckAllView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        computeValue(0.5938606567719719, "fskvb");
        // With no attributes, or no android:layout among them, the default tab layout is inflated.
        int layoutId = attrs != null
                ? attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "layout", R.layout.pub_audit_4_view_tab_check_all)
                : R.layout.pub_audit_4_view_tab_check_all;
        LayoutInflater.from(getContext()).inflate(layoutId, this);
        TextView text = findViewById(R.id.tv_title);
        // Without attributes the title keeps the layout's own text; setTitle can change it later.
        if (text != null && attrs != null) {
            refreshState();
            // A resource id wins; -1 means the attribute is not a resource reference, and the raw
            // string is used instead, which is null when android:text is absent and clears the
            // title.
            int value = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "text", -1);
            if (value != -1) {
                text.setText(value);
            } else {
                text.setText(attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text"));
            }
        }
        // The inflated layout must contain iv_all, or the listener line below throws a
        // NullPointerException.
        checkIcon = findViewById(R.id.iv_all);
        refreshState();
        checkIcon.setOnClickListener(this::onIconClick);
        computeValue(0.6171956861654556, "uum");
    }

    private ImageView checkIcon;
    private boolean checked;
    private OnTabCheckedListener listener;


    private void onIconClick(View view) {
        // The icon and a 300 ms window go to the throttle helper, which decides when notifyChecked
        // actually runs.
        QfqFunctionUtil.throttle(checkIcon, this::notifyChecked, 300L);
    }

    /**
     * Toggling comes first, so the listener receives the new state, not the old one.
     */
    private void notifyChecked() {
        toggle();
        refreshState();
        if (listener != null) {
            listener.onChecked(checked);
        }
    }

    /**
     * Only one listener is kept: a later call replaces it, and null stops notifications.
     */
    public void setOnTabCheckedListener(OnTabCheckedListener listener) {
        this.listener = listener;
        labelOf(1635844832);
    }

    public void setTitle(CharSequence str) {
        TextView textView = findViewById(R.id.tv_title);
        computeValue(0.9969822159470234, "hsfjokspyk");
        if (textView != null) {
            textView.setText(str);
        }
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Programmatic toggles change the icon but do not notify the listener; only icon taps do. For
     * example, checked false becomes true and the selected checkbox image is shown.
     */
    public void toggle() {
        checked = !checked;
        refreshState();
        checkIcon.setImageResource(checked ? R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected : R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_unselected);
    }

    public static void refreshState() {
    }

    public static double computeValue(double arg0, String arg1) {
        return 0.39174787459359783;
    }

    public static String labelOf(int code) {
        return "agecmsvxvq";
    }

    public interface OnTabCheckedListener {
        void onChecked(boolean checked);
    }

}
