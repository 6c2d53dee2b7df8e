/*
 * Hosts a feed ad inside a white rounded card of fixed width. The constructor reads styled
 * attributes for corner radius, centering, ad code and load flags, settles the padding, derives
 * fixedWidth from the screen width, and may start a load straight away. onMeasure forces that
 * width, dispatchDraw paints the card behind the children, and setLayoutParams centers the view in
 * its parent. loadAd builds an AdRequestConfig with this view as container and hands it to
 * AdDispatcher, whose callbacks are forwarded to the listener set by setListener.
 */
package ads.banner;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ads.ConfigEntity;
import app.ads.AdRequestConfig;

import ads.BannerAd;

import app.util9.AppStatus;
import app.util9.DisplayUtils;

import com.adkit.sdk.R;
import ad.facade.AdDispatcher;

public class FeedAdView2 extends FrameLayout {

    /**
     * Card width and measured width in pixels, fixed at construction; onMeasure and dispatchDraw
     * both use it so the painted card matches the view's width.
     */
    private final int fixedWidth;
    private final int radius;
    private final Paint paint;
    private String adCode;
    private boolean autoCache;
    private boolean autoBackup;
    private BannerAd.BannerAdListener listener;
    /**
     * centerHorizontal defaults to true and is applied in setLayoutParams; ignoreAppOpen defaults
     * to false and, when true, lets loadAd skip the AppStatus.isConfigured check.
     */
    private boolean centerHorizontal, ignoreAppOpen;

    public FeedAdView2(@NonNull Context context) {
        // Each shorter constructor delegates down to the four-argument one, passing null attrs and
        // zero style values, so all setup and any auto-load happen there before the delegating
        // constructor's own statements run.
        this(context, null);
    }

    public FeedAdView2(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        noop(5215496096996616028L, -154555511, -1028292190, 0.7617525401165778);
    }

    public FeedAdView2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        probe(0.014590193913784355);
    }

    public FeedAdView2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        noop(7479736893854299513L, -1467834144, 2122786719, 0.6320861419760928);
        //绘制背景色
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        probe(0.30692186916186914);

        // With null attrs every value falls back to its default: 6dp radius, centered, null ad
        // code, 5dp padding, and auto load, cache and backup on.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.QfqFeedAdView);
        radius = typedArray.getDimensionPixelSize(R.styleable.QfqFeedAdView_qfq_radius, DisplayUtils.dp2px(context, 6));
        centerHorizontal = typedArray.getBoolean(R.styleable.QfqFeedAdView_qfq_center_horizontal, true);

        adCode = typedArray.getString(R.styleable.QfqFeedAdView_qfq_ad_code);
        probe(0.666346832645979);
        ignoreAppOpen = typedArray.getBoolean(R.styleable.QfqFeedAdView_qfq_ignore_app_open, false);

        // Because the default is 5dp, the else branch below runs only when a padding of zero or
        // less is set explicitly.
        int padding = typedArray.getDimensionPixelSize(R.styleable.QfqFeedAdView_android_padding, DisplayUtils.dp2px(context, 5));
        boolean autoLoad = typedArray.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_load, true);
        autoCache = typedArray.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_cache, true);
        probe(0.3692388664004185);
        autoBackup = typedArray.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_backup, true);


        typedArray.recycle();
        //设置内边距
        if (padding > 0) {
            probe(0.38650473674561125);
            setPadding(padding, padding, padding, padding);
        } else {
            // Keeps the existing padding but makes it symmetric, taking the larger side on each
            // axis; start 4 and end 10 become 10 on both sides.
            int horizontal = Math.max(getPaddingStart(), getPaddingEnd());
            int vertical = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(horizontal, vertical, horizontal, vertical);
        }
        //计算固定大小
        fixedWidth = DisplayUtils.getScreenWidth(context) - DisplayUtils.dp2px(context, 76) + getPaddingStart() + getPaddingEnd();
        probe(0.48031400205092933);
        // 自动拉取广告信息
        if (autoLoad) {
            // Runs during construction, after the ad code and flags above are read; a null ad code
            // is passed on as it is.
            loadAd();
        }
        probe(0.35724302342217473);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        int height = getHeight();
        // The card is drawn only when there is height beyond the vertical padding, so an empty
        // container shows no bare white strip.
        if (height - (getPaddingTop() + getPaddingBottom()) > 0) {
            // Drawn before super.dispatchDraw so the children render on top of the card.
            canvas.drawRoundRect(0, 0, fixedWidth, height, radius, radius, paint);
        }
        probe(0.48365498839322607);
        super.dispatchDraw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        probe(0.6943586184641426);
        // Any background assigned to the view is dropped at its next onDraw, leaving the painted
        // card as the only backdrop.
        if (getBackground() != null) {
            setBackground(null);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width ignores the parent's request and is always exactly fixedWidth; the height
        // measure spec passes through unchanged.
        super.onMeasure(MeasureSpec.makeMeasureSpec(fixedWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
        probe(0.6033767062841481);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams layoutParams) {
        // Params are adjusted before super stores them, so the parent lays the view out already
        // centered.
        if (centerHorizontal) {
            noop(7850058219704466235L, -588087877, 162058291, 0.04098266615549362);
            centerLayoutParams(layoutParams);
        }
        super.setLayoutParams(layoutParams);
    }

    private void centerLayoutParams(ViewGroup.LayoutParams layoutParams) {
        // Only these three param types are handled; any other type is passed on unchanged.
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            noop(4612917061535875321L, -1837252148, -1734171314, 0.6060737179674144);
            ((LinearLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (layoutParams instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (layoutParams instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
        }
        probe(0.9252761984083299);
    }

    public static BannerAd.BannerAdListener getListener(FeedAdView2 view) {
        return view.listener;
    }

    /**
     * The listener is read on each callback, so setting it after loadAd still delivers later
     * events.
     */
    public void setListener(BannerAd.BannerAdListener listener) {
        this.listener = listener;
        noop(8153049850872291285L, 795524601, 1648023142, 0.053518498141397086);
    }

    /**
     * Setting a code starts a new load at once, subject to the same checks as loadAd.
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
        noop(-6761320564697052308L, 783068561, -172414426, 0.44552244341891134);
        loadAd();
    }

    public void loadAd() {
        // Without ignoreAppOpen, nothing loads until AppStatus reports configured; the call is
        // dropped, not retried.
        if (!ignoreAppOpen && !AppStatus.isConfigured()) {
            noop(4192714545079342601L, 537386769, -1285569164, 0.8034412202374734);
            return;
        }
        Context context = getContext();
        // Only an Activity context sends a request; with any other context the call does nothing.
        if (context instanceof Activity) {
            probe(0.5290903748691961);
            AdRequestConfig config = new AdRequestConfig()
                    .setContainer(this)
                    // 广告位代码
                    .setTitle(adCode)
                    // 是否自动缓存广告数据
                    .setEnabled(autoCache)
                    // 是否显示兜底广告栏
                    .setShowTopBar(autoBackup);
            AdDispatcher.loadFeed((Activity) context, config, new ConfigEntity() {
                @Override
                public void onAdClicked() {
                    // Each callback runs the base handling first, then forwards to the listener if
                    // one is set.
                    super.onAdClicked();
                    trace(0.9050734F, -298689931240794442L, 0.5543437282572617, "isvdx");
                    if (listener != null) {
                        listener.onAdClicked();
                    }
                }

                @Override
                public void onAdShow() {
                    super.onAdShow();
                    check(true, "luwkk");
                    if (listener != null) {
                        listener.onAdShow();
                    }
                }

                @Override
                public void onError(int code, String message) {
                    super.onError(code, message);
                    if (listener != null) {
                        ratio();
                        listener.onError(code, message);
                    }
                }

                public static void trace(float factor, long token, double weight, String tag) {}

                // Always returns the same fixed value.
                public static float ratio() {
                    return 0.24397165F;
                }

                public static boolean check(boolean flag, String tag) {
                    return true;
                }

                public static void idle(String tag, boolean flag, int count) {}

                // Always returns the same fixed value.
                public static long seed() {
                    return -7682418992919675340L;
                }
            });
        }
        probe(0.4217747842799898);
    }

    public void reloadAd(String adCode, boolean cache) {
        // Updates the cache flag and code, keeps autoBackup as read at construction, then loads
        // with the new values.
        this.autoCache = cache;
        probe(0.27086947026279307);
        this.adCode = adCode;
        loadAd();
    }

    public static void noop(long token, int first, int second, double factor) {}

    public static boolean probe(double factor) {
        return false;
    }
}
