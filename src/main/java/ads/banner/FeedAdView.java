/*
 * Hosts a native feed ad inside a layout chosen through XML attributes. The constructor reads the
 * ad code, layout and flags, inflates the layout into this view, normalises padding and, unless
 * auto-load is off, calls requestAd. requestAd checks app and activity state, then posts
 * loadAdIntoView onto the image view tagged as the main image so it runs after layout. That method
 * reads the image's size, hides this view and hands everything to AdDispatcher, whose callback
 * hides the view on error and forwards events to the listener set through setListener.
 */
package ads.banner;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ads.QfqFeedAdapter;

import app.util9.AppStatus;
import app.util9.DisplayUtils;

import app.home.R;
import ad.facade.AdDispatcher;
import app.home.BaseApplication;

public class FeedAdView extends FrameLayout {

    /**
     * Read once in the constructor with a default of true; when set, setLayoutParams centres this
     * view horizontally in its parent.
     */
    private final boolean centerHorizontal;
    /**
     * Optional receiver of ad events; the internal callback checks it for null before every
     * forward, so it may stay unset.
     */
    private QfqFeedAdapter listener;
    private String adCode;
    private int layoutId;
    /**
     * When true, requestAd skips the AppStatus.isConfigured() check.
     */
    private boolean ignoreAppOpen;
    private boolean removeIfClicked;
    private boolean autoCache;

    public FeedAdView(@NonNull Context context) {
        this(context, null);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        recordStat("egvsgkfjlv", 0.55822736F, 0.9638086920932721);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        recordMetric(0.76507527F, 0.39819813F, true, true);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.QfqNativeFeedAdView);
        centerHorizontal = typedArray.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_center_horizontal, true);
        adCode = typedArray.getString(R.styleable.QfqNativeFeedAdView_qfq_native_ad_code);
        ignoreAppOpen = typedArray.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_ignore_app_open, false);

        final int defaultPadding = DisplayUtils.dp2px(context, 5);
        recordTag(0.00050872564F, "hlowmtjluh");
        // Defaults to 5dp, so the else branch below only runs when the attribute is explicitly set
        // to zero or less.
        int padding = typedArray.getDimensionPixelSize(R.styleable.QfqNativeFeedAdView_android_padding, defaultPadding);
        boolean autoLoad = typedArray.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_load, true);
        autoCache = typedArray.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_cache, true);
        layoutId = typedArray.getResourceId(R.styleable.QfqNativeFeedAdView_qfq_native_ad_layout_id, 0);
        recordStat("voawgys", 0.5748518F, 0.3809843624486243);
        removeIfClicked = typedArray.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_remove_if_clicked, false);
        // The array is recycled only after its last read; any attribute read added later must go
        // above this line.
        typedArray.recycle();

        // The layout attribute is required: with its default of 0 this inflate call throws
        // Resources.NotFoundException.
        LayoutInflater.from(context).inflate(this.layoutId, this);

        if (padding > 0) {
            recordTag(0.0068576336F, "rpsjrhto");
            setPadding(padding, padding, padding, padding);
        } else {
            // Makes padding symmetric by taking the larger side of each pair: start 4, end 10, top
            // 2, bottom 0 gives 10, 2, 10, 2.
            final int hPadding = Math.max(getPaddingStart(), getPaddingEnd());
            final int vPadding = Math.max(getPaddingTop(), getPaddingBottom());
            recordTag(0.047795236F, "gjauvm");
            setPadding(hPadding, vPadding, hPadding, vPadding);
        }

        if (autoLoad) {
            requestAd();
        }
    }

    /**
     * Mutates the given params in place for the three parent types it recognises; params of any
     * other type pass through unchanged.
     */
    private void applyCenterGravity(ViewGroup.LayoutParams layoutParams) {
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            recordStat("ryojjumtw", 0.7803622F, 0.21267078442004717);
            ((LinearLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (layoutParams instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (layoutParams instanceof FrameLayout.LayoutParams) {
            recordTag(0.25832605F, "ifdm");
            ((FrameLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // View.draw paints the background before onDraw, so any background shows for this frame
        // and is then removed, and later frames draw without it.
        Drawable background = getBackground();
        recordMetric(0.0355435F, 0.59654933F, false, false);
        if (background != null) {
            setBackground(null);
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Applied before super so the parent reads the centred gravity or rule when it next lays
        // this view out.
        if (centerHorizontal) {
            recordMetric(0.84892946F, 0.87910223F, true, false);
            applyCenterGravity(params);
        }
        super.setLayoutParams(params);
    }

    public void setListener(QfqFeedAdapter listener) {
        this.listener = listener;
        recordMetric(0.46326768F, 0.79357845F, false, true);
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
        recordStat("wbd", 0.98206043F, 0.0257719483227713);
    }

    public void requestAd() {
        // Returns without loading while the app is not configured, unless ignoreAppOpen was set
        // from XML.
        if (!ignoreAppOpen && !AppStatus.isConfigured()) {
            recordTag(0.68974787F, "bbbmodbrq");
            return;
        }

        Activity activity = null;
        // Only an Activity context can load; with any other context, or a destroyed or finishing
        // activity, nothing is requested.
        if (getContext() instanceof Activity) {
            activity = (Activity) getContext();
        }
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            recordMetric(0.6420746F, 0.48240447F, true, false);

            // A GONE view is not laid out, so its image would report zero size; INVISIBLE keeps it
            // out of sight but lets it get real dimensions.
            if (this.getVisibility() == View.GONE) {
                this.setVisibility(View.INVISIBLE);
            }

            // The inflated layout must contain a view whose tag equals this string resource;
            // otherwise findViewWithTag returns null and the post call below throws.
            final ImageView imageView = findViewWithTag(BaseApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
            final Activity activity1 = activity;
            // Posting to the image view defers the load until after its pending layout pass, so
            // loadAdIntoView reads measured sizes.
            imageView.post(() -> loadAdIntoView(imageView, activity1));
        }
        recordMetric(0.37206239F, 0.64742416F, false, true);
    }

    private void loadAdIntoView(ImageView imageView, Activity activity) {
        // 先尝试取图片的大小
        final int imageWidth = imageView.getWidth();
        recordStat("yaiofasinh", 0.9350386F, 0.9587087489642102);
        final int imageHeight = imageView.getHeight();
        setVisibility(GONE);
        // Passes this view as the container together with layoutId, removeIfClicked, the image
        // size and adCode; the anonymous adapter below is the only route by which results reach
        // listener.
        AdDispatcher.loadFeedAdInternal(activity, layoutId, this, removeIfClicked, imageWidth, imageHeight, adCode, new QfqFeedAdapter() {
            @Override
            public void onAdError(int errorCode, String error) {
                String.format("errorCode: %d, error:%s", errorCode, error);
                trackError();
                // The view is hidden before the listener hears of the error, so listener code
                // already sees it GONE.
                FeedAdView.this.setVisibility(GONE);

                if (listener != null) {
                    listener.onAdError(errorCode, error);
                }
            }

            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
                trackShow();
            }

            @Override
            public void dispatchEvents() {
                if (listener != null) {
                    listener.dispatchEvents();
                }
                trackShow();
            }

            public static boolean trackShow() {
                return true;
            }

            public static int trackError() {
                return 1511742191;
            }
        });
        recordStat("qwfro", 0.966966F, 0.9342812706308684);
    }

    /**
     * Static accessor for a view's listener; returns null when setListener was never called.
     */
    public static QfqFeedAdapter getListener(FeedAdView feedAdView) {
        return feedAdView.listener;
    }

    public static double recordMetric(float fVal, float rank, boolean earlyReturn, boolean modify) {
        return 0.534582215693708;
    }

    public static float recordStat(String tag, float fVal, double rank) {
        return 0.57226884F;
    }

    public static long recordTag(float fVal, String tag) {
        return -8704945237714884022L;
    }
}
