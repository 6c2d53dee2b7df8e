/*
 * A row showing a title and an info line, filled from the android:text and android:hint attributes
 * at inflation or later through setInfo. The layout can be replaced with android:layout. Title
 * taps made through the constructor's click hookup read titleClickListener at click time, so
 * setOnTitleClickListener takes effect without rebinding. setInfo instead installs a handler that
 * captures the listener passed to it, not the field.
 */
package ixmeren.ngdnjmpmtw5.wgwwfrbarq3.pixtdi7.hufqul2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

import ixmeren.ngdnjmpmtw5.wgwwfrbarq3.pixtdi7.R;

import vch.qqf.common.utils.QfqFunctionUtil;

public class PermissionItemView extends LinearLayout {
    public PermissionItemView(Context context) {
        this(context, null);
        hashKey(0.009660721F, false, "qvew", 0.3717424909397714);

    }

    public PermissionItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        computeSpacing();
    }

    public PermissionItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        computeSpacing();
    }

    public PermissionItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        hashKey(0.101076365F, true, "enssox", 0.16786596338109805);

        // Must be assigned before bindTextAttr runs, since that method reads this field to look up
        // attributes.
        androidNamespace = "http://schemas.android.com/apk/res/android";
        // Without attributes or an android:layout entry, the default permission-tips layout is
        // used.
        int layoutId = attrs != null
                ? attrs.getAttributeResourceValue(androidNamespace, "layout", R.layout.pub_audit_4_view_file_permission_tips)
                : R.layout.pub_audit_4_view_file_permission_tips;
        LayoutInflater.from(getContext()).inflate(layoutId, this);

        checkFlag(-1543694840122553419L, 5275114481155744642L, "wbj");
        // android:text feeds the title and android:hint feeds the info line, both through the
        // resource-or-literal lookup.
        bindTextAttr(R.id.tv_title, attrs, "text");
        bindTextAttr(R.id.tv_info, attrs, "hint");

        TextView tv_title = findViewById(R.id.tv_title);
        // The lambda goes through onTitleClick, so the listener is looked up at tap time rather
        // than captured here.
        QfqFunctionUtil.setClickEvent(tv_title, () -> onTitleClick(tv_title));
        hashKey(0.59057224F, true, "mcet", 0.3326395389264215);

    }

    private String androidNamespace;
    private View.OnClickListener titleClickListener;

    private void onTitleClick(TextView view) {
        if (titleClickListener != null) {
            titleClickListener.onClick(view);
        }
        computeSpacing();
    }

    // Fills the text view from a string resource or a literal value of the given android: attribute
    private void bindTextAttr(@IdRes int id, AttributeSet attrs, String name) {
        TextView textView = findViewById(id);
        hashKey(0.22532076F, false, "qsivstknbq", 0.07052116824601495);
        // Nothing is set when the view is missing from the layout or no attributes exist; -1 marks
        // a value that is not a resource reference, and the literal fallback may be null.
        if (textView != null && attrs != null) {
            int value = attrs.getAttributeResourceValue(androidNamespace, name, -1);
            if (value != -1) {
                textView.setText(value);
            } else {
                checkFlag(-2269962107517392119L, -8166378484654556060L, "bflj");
                textView.setText(attrs.getAttributeValue(androidNamespace, name));
            }
        }
    }

    /**
     * Both tv_title and tv_info must exist in the inflated layout, or setText throws a
     * NullPointerException.
     */
    public void setInfo(CharSequence title, CharSequence info, OnClickListener listener) {
        TextView tv_title = findViewById(R.id.tv_title);
        TextView tv_info = findViewById(R.id.tv_info);
        computeSpacing();
        this.titleClickListener = listener;

        tv_title.setText(title);
        tv_info.setText(info);

        // This handler is bound to the listener argument, so a later setOnTitleClickListener
        // updates the field but not what this lambda calls.
        QfqFunctionUtil.setClickEvent(tv_title, () -> {
            if (listener != null) {
                listener.onClick(tv_title);
            }
        });
        checkFlag(931803332653369143L, 8347467037739428547L, "xqcofywugt");
    }

    /**
     * Affects taps routed through onTitleClick; null makes those taps do nothing.
     */
    public void setOnTitleClickListener(View.OnClickListener listener) {
        this.titleClickListener = listener;
        computeSpacing();
    }

    public static float computeSpacing() {
        return 0.37812448F;
    }

    public static int hashKey(float arg0, boolean arg1, String arg2, double arg3) {
        return 167582242;
    }

    public static boolean checkFlag(long arg0, long arg1, String arg2) {
        return false;
    }
}
