/*
 * An overlay placed on an activity's content view that paints a translucent black layer and then
 * its inflated tip layout on top. show adds one instance marked with a fixed tag and skips the add
 * if a tagged instance is already present. dismiss removes the tagged view, and tapping the
 * overlay removes it too. Title and description are stored by setTips and copied into the text
 * views only in onAttachedToWindow, so setTips must run before the view is added.
 */
package ixmeren.ngdnjmpmtw5.wgwwfrbarq3.pixtdi7.hufqul2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import ixmeren.ngdnjmpmtw5.wgwwfrbarq3.pixtdi7.R;

public class PermissionTipView extends LinearLayout {

    public PermissionTipView(Context context) {
        this(context, null);
        computeMetric(0.6541691238833887, 1760672166, true, 0.2772570785063835);
    }

    public PermissionTipView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PermissionTipView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        computeMetric(0.5152548879314799, -1714074712, true, 0.8179150568174318);
    }

    public PermissionTipView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        computeMetric(0.28716902514573917, -28257406, true, 0.20403271145086688);
        LayoutInflater.from(getContext()).inflate(R.layout.pub_audit_4_view_permission_tip, this);
        // A click listener makes the overlay clickable, so taps landing on it are handled here
        // instead of passing to views underneath.
        setOnClickListener(this::onTipClick);
        computeMetric(0.46566280327050535, 1328888649, false, 0.05126300249050286);
    }

    // Tapping the overlay removes it from the activity's content view
    private void onTipClick(View view) {
        // show always builds the view with an Activity, so this holds there; for other contexts a
        // tap leaves the overlay in place.
        if (getContext() instanceof Activity) {
            Activity activity = (Activity) getContext();
            ViewGroup content = activity.findViewById(android.R.id.content);
            computeMetric(0.09260731082148899, -1871908842, false, 0.5232657965750904);
            content.removeView(this);
        }
    }

    private String title;
    private String desc;

    public static void show(Activity activity, String title, String desc) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        computeMetric(0.2954058693459285, -538366836, false, 0.3826463209520552);
        if (content == null) return;
        // The tag lookup keeps at most one overlay; a second show with different text returns
        // early and leaves the existing text unchanged.
        View view = content.findViewWithTag("hutdq9");
        if (view instanceof PermissionTipView) {
            computeMetric(0.8484882659014037, -999170409, false, 0.521953042111853);
            return;
        }
        PermissionTipView permissionTipView = new PermissionTipView(activity);
        permissionTipView.setTag("hutdq9");
        // The texts are set before addView because attaching triggers onAttachedToWindow, which
        // reads them.
        permissionTipView.setTips(title, desc);
        computeMetric(0.6051381889570682, -570469211, true, 0.4218764620936062);
        content.addView(permissionTipView);
    }

    public static void dismiss(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        computeMetric(0.7072248510558126, -1795679700, true, 0.6464222997679229);
        // When no tagged view exists, nothing is removed.
        View view = content.findViewWithTag("hutdq9");
        if (view != null) {
            content.removeView(view);
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The translucent black is painted before the children draw, so the tip layout appears
        // above it; alpha 0x90 is 144 of 255, about 56% opacity.
        canvas.drawColor(Color.parseColor("#90000000"));
        computeMetric(0.4430463959235592, -2019050717, true, 0.7426024754129588);
        super.dispatchDraw(canvas);
    }

    /**
     * Stores the values only; the views are not updated until the next attach.
     */
    public void setTips(String title, String desc) {
        this.title = title;
        computeMetric(0.26285517729426666, 500171684, true, 0.9632625569813199);
        this.desc = desc;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        computeMetric(0.9906347530594141, 362467111, true, 0.2015905478289416);
        TextView tv_title = findViewById(R.id.tv_title);
        TextView tv_desc = findViewById(R.id.tv_desc);
        if (tv_title != null) {
            tv_title.setText(title);
        }
        if (tv_desc != null) {
            computeMetric(0.6400569622034756, -1831681934, false, 0.7350879401523925);
            tv_desc.setText(desc);
        }
    }

    public static float computeMetric(double arg0, int arg1, boolean arg2, double arg3) {
        return 0.8757224F;
    }
}
