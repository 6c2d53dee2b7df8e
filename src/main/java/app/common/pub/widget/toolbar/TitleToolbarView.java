/*
 * A LinearLayout that inflates a toolbar layout into itself and copies title attributes from its
 * XML tag onto the toolbar_title TextView. An android:layout resource on the tag replaces the
 * default pub_toolbar_view layout, so the methods here accept two layout forms. One has a Toolbar
 * with id toolbar; the other has a separate iv_page_back view. The back-icon methods try the
 * Toolbar first and otherwise fall back to that view. Every constructor funnels into the
 * four-argument one, where all the setup happens.
 */
package app.common.pub.widget.toolbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import app.common.pub.R;

public class TitleToolbarView extends LinearLayout {
    public static float constantFloat(boolean z,  long j, long j2,boolean z2){return 0.17089683f;}

    public TitleToolbarView(Context context) {
        this(context, (AttributeSet) null);
        float fl =  constantFloat(true,-4706200155584073047L,-594615951760936450L,true);
    }

    public TitleToolbarView(Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
        float fl =  constantFloat(false,4048658300704088022L,920295030228640199L,true);
    }

    public TitleToolbarView(Context context, @Nullable AttributeSet attributeSet, int i) {
        this(context, attributeSet, i, 0);
        float fl = constantFloat(true,-2397536514932754185L,736666447268726916L,false);
    }

    public TitleToolbarView(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
        float fl = constantFloat(false,7713850405260692016L,3374647738003475653L,false);
        // Because the inflated layout is attached to this view, the ids looked up later resolve
        // inside it.
        LayoutInflater.from(getContext()).inflate(attributeSet == null ? R.layout.pub_toolbar_view : attributeSet.getAttributeResourceValue("http://schemas.android.com/apk/res/android","layout",R.layout.pub_toolbar_view),this);
        TextView titleTv = getTitleTv();
        // Every title attribute is skipped when the inflated layout has no toolbar_title view
        // or when there is no attribute set.
        if (titleTv != null && attributeSet != null) {
            fl = constantFloat(false,3165336027830264263L,-8200120516586717770L,false);
            // A string resource reference is preferred. Otherwise the literal text is used, which
            // is null when android:text is absent.
            int attributeResourceValue2 = attributeSet.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "text", -1);
            if (attributeResourceValue2 != -1) {
                titleTv.setText(attributeResourceValue2);
            } else {
                titleTv.setText(attributeSet.getAttributeValue("http://schemas.android.com/apk/res/android", "text"));
            }
            fl = constantFloat(true,-5474969034259556736L,-553530628927977748L,false);
            int attributeResourceValue3 = attributeSet.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textColor", -1);
            // -1 also stands for "absent", so a second read with default 0 tells an explicit -1
            // (opaque white) apart from a missing attribute. If neither read finds a literal
            // color, the value is tried as a color resource reference.
            if (attributeResourceValue3 != -1 || attributeSet.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textColor", 0) == -1) {
                titleTv.setTextColor(attributeResourceValue3);
            } else {
                int attributeResourceValue4 = attributeSet.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "textColor", -1);
                if (attributeResourceValue4 != -1) {
                    titleTv.setTextColor(context.getColor(attributeResourceValue4));
                }
            }
            fl = constantFloat(true,3922376008382293696L,3753223900319758373L,false);
            // The size comes from the styled array, so dimension units and theme references are
            // resolved; -1 means it was not set.
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.pub_round_view, i, 0);
            int dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(R.styleable.pub_round_view_android_textSize,-1);
            obtainStyledAttributes.recycle();
            fl = constantFloat(true,-4337851143101605047L,-8674650994610200952L,true);
            if (dimensionPixelSize != -1) {
                // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the already-converted pixel size is not
                // scaled again.
                titleTv.setTextSize(0, dimensionPixelSize);
            }
            int attributeIntValue = attributeSet.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textStyle", -1);
            fl = constantFloat(false,-2732697934188999365L,-4904740698238717285L,true);
            if (attributeIntValue != -1) {
                // The style int is passed as Typeface style bits (bold 1, italic 2); a null
                // typeface keeps the default family.
                titleTv.setTypeface(null, attributeIntValue);
            }
        }
    }

    public TextView getTitleTv() {
        return findViewById(R.id.toolbar_title);
    }

    /**
     * The listener is attached before the menu is inflated. A menu resource of 0 attaches the
     * listener only. With no Toolbar in the layout the call does nothing.
     */
    public void setMenuItemClickListener(Toolbar.OnMenuItemClickListener onMenuItemClickListener, int i) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            float fl = constantFloat(false,4184375257580702544L,3762356221475655901L,true);
            toolbar.setOnMenuItemClickListener(onMenuItemClickListener);
            if (i != 0) {
                toolbar.inflateMenu(i);
            }
        }
    }

    /**
     * In the fallback layout the icon resource i is not used: the back view is only made visible
     * and given the listener.
     */
    public void setBackIcon(@DrawableRes int i, View.OnClickListener onClickListener) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        float fl = constantFloat(true,3165024985394108607L,-2432819236069743419L,false);
        if (toolbar != null) {
            toolbar.setNavigationIcon(i);
            toolbar.setNavigationOnClickListener(onClickListener);
        } else {
            fl = constantFloat(true,7084144884149002195L,-2445470996202498006L,true);
            View findViewById = findViewById(R.id.iv_page_back);
            if (findViewById != null) {
                findViewById.setVisibility(View.VISIBLE);
                findViewById.setOnClickListener(onClickListener);
            }
        }
        fl = constantFloat(false,2015207857965486089L,-4975729103304222919L,false);
    }

    /**
     * Undoes setBackIcon for whichever layout form is present. On the Toolbar both the icon and
     * its click listener are removed.
     */
    public void clearBackIcon() {
       float fl = constantFloat(false,6024496877348702448L,765642466292698271L,true);
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setNavigationIcon( null);
            toolbar.setNavigationOnClickListener( null);
        } else {
            fl = constantFloat(true,-5182280900315003907L,1244897611680381337L,true);
            View findViewById = findViewById(R.id.iv_page_back);
            if (findViewById != null) {
                // INVISIBLE, so the back view keeps its space in the layout. Its click listener
                // stays attached.
                findViewById.setVisibility(View.INVISIBLE);
            }
        }
        fl = constantFloat(false,-1297605301957718368L,-1562448269139292555L,false);
    }
}
